/*
 * Shows wallet history detail rows in a RecyclerView. getItemViewType maps each CartItem subtype
 * to a number from 0 to 4, and onCreateViewHolder inflates the layout for that number, checks each
 * required child view and wraps the views in a matching binding and holder. onBindViewHolder then
 * hands the item at the position to the holder. ListAdapter keeps the list and diffs each new list
 * with the callback given to the constructor; diffCallback is one such callback.
 */
package wallet.history.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.selbetra.RadioOptionBinding;
import app.ui.binding3.LayoutTextViewBinding;

import com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import ui.binding2.ItemCardBinding;
import ui.binding3.ConstraintTwoTextsBinding;
import ui.binding3.SwitchableRootBinding;

import holders.DateViewHolder;
import holders.FooterViewHolder;
import holders.ItemViewHolder;
import holders.SummaryViewHolder;
import holders.TransactionViewHolder;
import holders.DetailViewHolder;

public final class WalletHistoryAdapter extends ListAdapter {

    /**
     * A shared, stateless callback. Rows count as the same entry when their names are equal, with
     * Objects.equals treating two null names as equal, and they count as unchanged only when
     * equals holds for the whole item.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            CartItem cartItem1 = (CartItem) oldItem;
            CartItem cartItem2 = (CartItem) newItem;
            return Objects.equals(cartItem1.getName(), cartItem2.getName());
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            CartItem cartItem1 = (CartItem) oldItem;
            CartItem cartItem2 = (CartItem) newItem;
            // When names match but equals is false, DiffUtil reports a change for that entry, so
            // the row is rebound in place rather than removed and inserted.
            return cartItem1.equals(cartItem2);
        }
    };

    /**
     * The callback passed here decides how lists are diffed; diffCallback is used only if the
     * caller passes it.
     */
    public WalletHistoryAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final int getItemViewType(int position) {
        // Types are ShellItem 0, FoodItem 1, BravoLioItem 2, AldavoItem 3 and AldavoFeeItem 4. Any
        // other CartItem subtype throws NoWhenBranchMatchedException, so a new subtype needs a
        // number here and a layout branch in onCreateViewHolder.
        CartItem cartItem = (CartItem) getItem(position);
        int i = 0;
        if (cartItem instanceof CartItem.ShellItem) {
            i = 0;
        } else if (cartItem instanceof CartItem.FoodItem) {
            i = 1;
        } else if (cartItem instanceof CartItem.BravoLioItem) {
            i = 2;
        } else if (cartItem instanceof CartItem.AldavoItem) {
            i = 3;
        } else if (cartItem instanceof CartItem.AldavoFeeItem) {
            i = 4;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder has to be a DetailViewHolder, or
        // this cast throws.
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        // getItem reads the list that ListAdapter currently holds, so position must fall within
        // that list's size.
        Object item = getItem(position);
        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder createViewHolder;
        // The inflater is taken from the parent's context, so rows get the parent's theme.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The nested checks route each type: 0 builds the item row, 1 the payment card row, 3 the
        // date row and 4 the fee row. For example, a FoodItem gets type 1 and a
        // TransactionViewHolder, while a BravoLioItem gets type 2 and a SummaryViewHolder.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 3) {
                    if (viewType != 4) {
                        // View type 2 and any unknown type fall back to the summary row.
                        View inflate = from.inflate(R.layout.wallet_history_detail_view_holder_summary, parent, false);
                        // i holds the ID being looked up, so the exception names whichever of
                        // titleTextView or valueTextView is missing.
                        int i = R.id.titleTextView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                        if (textView != null) {
                            i = R.id.valueTextView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.valueTextView);
                            if (textView2 != null) {
                                ConstraintTwoTextsBinding constraintTwoTextsBinding = new ConstraintTwoTextsBinding((ConstraintLayout) inflate, textView, textView2);
                                createViewHolder = new SummaryViewHolder(constraintTwoTextsBinding);
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        }
                    } else {
                        // Every branch inflates with attachToRoot false, because RecyclerView adds
                        // the row to its parent itself.
                        View inflate2 = from.inflate(R.layout.wallet_history_detail_view_holder_payment_fee, parent, false);
                        // titleTextView must be present but is not kept; only the root and
                        // valueTextView go into the binding, and each error message names its ID
                        // directly.
                        if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.titleTextView)) != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.valueTextView);
                            if (textView3 != null) {
                                SwitchableRootBinding switchableRootBinding = new SwitchableRootBinding((ConstraintLayout) inflate2, textView3, 1);
                                createViewHolder = new FooterViewHolder(switchableRootBinding);
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.valueTextView)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.titleTextView)));
                        }
                    }
                } else {
                    View inflate3 = from.inflate(R.layout.wallet_history_detail_view_holder_payment_date, parent, false);
                    // The date row uses the same two-view check as the summary row but builds a
                    // LayoutTextViewBinding for a DateViewHolder.
                    int i2 = R.id.titleTextView;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.titleTextView);
                    if (textView4 != null) {
                        i2 = R.id.valueTextView;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.valueTextView);
                        if (textView5 != null) {
                            LayoutTextViewBinding layoutTextViewBinding = new LayoutTextViewBinding((ConstraintLayout) inflate3, textView4, textView5, 1);
                            createViewHolder = new DateViewHolder(layoutTextViewBinding);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));
                    }
                }
            } else {
                View inflate4 = from.inflate(R.layout.wallet_history_detail_view_holder_payment_card, parent, false);
                // cardNumber, cardSideLeftLayout, cardType, titleTextView and valueTextView are
                // checked in that order, and the exception names the first one missing.
                // cardSideLeftLayout is only checked for presence and is not passed to the
                // binding.
                int i3 = R.id.cardNumber;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.cardNumber);
                if (textView6 != null) {
                    if (((FrameLayout) ViewBindings.findChildViewById(inflate4, R.id.cardSideLeftLayout)) != null) {
                        i3 = R.id.cardType;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.cardType);
                        if (textView7 != null) {
                            int i4 = R.id.titleTextView;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.titleTextView);
                            if (textView8 != null) {
                                i4 = R.id.valueTextView;
                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.valueTextView);
                                if (textView9 != null) {
                                    // The root is cast to LinearLayout here, unlike the
                                    // ConstraintLayout roots of the other rows, so the card layout
                                    // must keep that root type or the cast throws.
                                    ItemCardBinding itemCardBinding = new ItemCardBinding((LinearLayout) inflate4, textView6, textView7, textView8, textView9, 3);
                                    createViewHolder = new TransactionViewHolder(itemCardBinding);
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.cardSideLeftLayout)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i3)));
                }
            }
        } else {
            View inflate5 = from.inflate(R.layout.wallet_history_detail_view_holder_item, parent, false);
            // This branch looks up literal resource IDs instead of R.id names; i5 holds the one
            // being looked up, so the exception names the missing view.
            int i5 = 2131363218;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate5, 2131363218);
            if (textView10 != null) {
                i5 = 2131363495;
                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate5, 2131363495);
                if (textView11 != null) {
                    RadioOptionBinding radioOptionBinding = new RadioOptionBinding((ConstraintLayout) inflate5, textView10, textView11, 1);
                    createViewHolder = new ItemViewHolder(radioOptionBinding);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i5)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i5)));
            }
        }
        // Every path either assigns a holder or throws, so the result is never null.
        return createViewHolder;
    }
}
