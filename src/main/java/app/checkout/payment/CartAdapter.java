/*
 * Shows cart box items in a RecyclerView list, matching submitted lists by unique key and then by
 * full equality. Each bind fills a CartItemBinding with the quantity, the name and the formatted
 * total. It then rebuilds one single-line text row for each switched-on option of every attachment
 * with a positive quantity. Last, it wires the row's MinusPlusView to a CartBoxQuantityListener,
 * which reports changes back through the adapter's onDecrease and onIncrease fields.
 * CartItemViewHolder resolves its views once at creation and throws when the layout lacks one.
 */
package app.checkout.payment;

import android.util.TypedValue;
import app.ui.ViewExtensionsKt;

import app.ui.callbacks.DialogCallback;

import app.ui.menu.DialogActionHandler;

import app.ui.menu.SheetActionHandler;

import app.ui.actions.DeferredAction;

import app.selbetra.CartItemBinding;

import app.cart.model.CartBoxItem;

import app.cart.model.CartBoxSubItem;

import app.cart.model.CartItemAttachment;

import app.util2.UtilsKt;


import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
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

import com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CartAdapter extends ListAdapter {

    /**
     * Shared by all instances: rows with the same unique key count as the same row, and
     * CartBoxItem.equals decides whether that row must be rebound. A changed item that keeps its
     * key is rebound in place rather than removed and reinserted.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            CartBoxItem oldItem = (CartBoxItem) obj;
            CartBoxItem newItem = (CartBoxItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            CartBoxItem oldItem = (CartBoxItem) obj;
            CartBoxItem newItem = (CartBoxItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getUniqueKey() == newItem.getUniqueKey();
        }
    };

    /**
     * CartBoxQuantityListener calls onDecrease and onIncrease with the item's unique key; the
     * owner replaces these defaults to act on those events.
     */
    public Function1<? super Integer, Unit> onDecrease = new DialogActionHandler(7);

    public Function1<? super Integer, Unit> onIncrease = new SheetActionHandler(5);

    public Function1<? super Integer, Unit> onDelete = new DialogCallback(9);

    public CartAdapter() {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CartItemViewHolder holder = (CartItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list most recently submitted to this ListAdapter.
        Object item = this.getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        CartBoxItem item2 = (CartBoxItem) item;
        CartItemBinding cartItemBinding = holder.binding;
        TextView textView = cartItemBinding.quantityText;
        textView.setText(String.valueOf(item2.quantity));
        cartItemBinding.nameText.setText(item2.name);
        // The total is shown with two decimal places through formatNumber.
        String formatNumber = UtilsKt.formatNumber(item2.getTotal(), 2, true);
        cartItemBinding.priceText.setText(formatNumber);
        LinearLayout linearLayout = cartItemBinding.subItemsContainer;
        // Holders are recycled, so option rows from an earlier bind must be removed first, or they
        // would pile up under the new item.
        linearLayout.removeAllViews();
        Iterable iterable = (Iterable) item2.subItems;
        ArrayList arrayList = new ArrayList();
        // Attachments with a quantity of zero or below are dropped along with all their options.
        for (Object element : iterable) {
            if (((CartItemAttachment) element).quantity > 0) {
                arrayList.add(element);
            }
        }
        // one list of selected options per attachment
        ArrayList optionLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (CartItemAttachment subItem : (Iterable<CartItemAttachment>) arrayList) {
            CartItemAttachment item3 = subItem;
            item3.getClass();
            LinkedHashMap selectedOptions = new LinkedHashMap();
            // Keeps only options whose flag is true; the LinkedHashMap preserves the customization
            // map's iteration order.
            for (Map.Entry entry : item3.customization.entrySet()) {
                if (((Boolean) entry.getValue()).booleanValue()) {
                    selectedOptions.put(entry.getKey(), entry.getValue());
                }
            }
            int size = selectedOptions.size();
            ArrayList options = new ArrayList(size);
            // Only the keys are used, since every value left at this point is true.
            for (Map.Entry optionEntry : (Set<Map.Entry>) selectedOptions.entrySet()) {
                options.add((CartBoxSubItem) optionEntry.getKey());
            }
            optionLists.add((List) options);
        }
        // Rows are appended in attachment order, then in option order within each attachment.
        for (Object optionList : optionLists) {
            for (CartBoxSubItem subItem2 : (List<CartBoxSubItem>) optionList) {
                // A new view is built for every option on every bind; none are reused.
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CartItemTextView cartItemTextView = new CartItemTextView(context, null, 0, 0);
                int optionQty = subItem2.qty;
                String subItemName = subItem2.name;
                // Full width and wrapped height, with equal top and bottom margins.
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                Resources resources = cartItemTextView.getResources();
                int i2 = 2131166300;
                int verticalMargin = resources.getDimensionPixelSize(i2);
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                cartItemTextView.setLayoutParams(layoutParams);
                // Pixels match getDimension because it
                // already returns pixels.
                cartItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165462));
                cartItemTextView.setTextColor(context.getResources().getColor(2131100102));
                // A single line with an end ellipsis stops a long option name from growing the
                // row's height.
                cartItemTextView.setMaxLines(1);
                cartItemTextView.setEllipsize(TextUtils.TruncateAt.END);
                // An option with qty above zero uses the format that takes the count and the name:
                // qty 2 passes 2 and the name. An option with qty 0 or less uses the format that
                // takes only the name.
                cartItemTextView.setText(optionQty > 0 ? (CharSequence) ViewExtensionsKt.getFormattedString(cartItemTextView, 2132019102, Integer.valueOf(optionQty), subItemName) : (CharSequence) ViewExtensionsKt.getFormattedString(cartItemTextView, 2132019103, subItemName));
                linearLayout.addView(cartItemTextView);
            }
        }
        int itemQuantity = item2.quantity;
        MinusPlusView minusPlusView = cartItemBinding.minusPlusView;
        minusPlusView.setValue(itemQuantity, false);
        // Both listeners are replaced on every bind, so a recycled MinusPlusView reports against
        // the item it now shows, not the one it held before.
        minusPlusView.onMaxReachedListener = new DeferredAction(1, this, item2);
        minusPlusView.onValueChangedListener = new CartBoxQuantityListener(this, item2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558748, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new CartItemViewHolder(inflate);
    }

    /**
     * Holds the looked-up views of one row, resolved once when the holder is created.
     */
    public final class CartItemViewHolder extends RecyclerView.ViewHolder {

        public final CartItemBinding binding;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            int i = 2131363403;
            int i2 = 2131363402;
            View view = itemView;
            // Views are checked in a fixed order, and the first missing one stops the chain and is
            // named in the exception. The FrameLayout is only checked for presence; it is not kept
            // in the binding.
            FrameLayout findChildViewById = (FrameLayout) ViewBindings.findChildViewById(view, 2131363402);
            if (findChildViewById != null) {
                TextView findChildViewById2 = (TextView) ViewBindings.findChildViewById(view, 2131363403);
                if (findChildViewById2 != null) {
                    LinearLayout findChildViewById3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363405);
                    if (findChildViewById3 != null) {
                        TextView findChildViewById4 = (TextView) ViewBindings.findChildViewById(view, 2131363409);
                        if (findChildViewById4 != null) {
                            TextView findChildViewById5 = (TextView) ViewBindings.findChildViewById(view, 2131363412);
                            if (findChildViewById5 != null) {
                                MinusPlusView findChildViewById6 = (MinusPlusView) ViewBindings.findChildViewById(view, 2131363621);
                                if (findChildViewById6 != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with a ClassCastException.
                                    this.binding = new CartItemBinding((ConstraintLayout) view, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6);
                                    return;
                                } else {
                                    i = 2131363621;
                                }
                            } else {
                                i = 2131363412;
                            }
                        } else {
                            i = 2131363409;
                        }
                    } else {
                        i = 2131363405;
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only when the FrameLayout lookup returns null.
            i = i2;
            String resourceName2 = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
