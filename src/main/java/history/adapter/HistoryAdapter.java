/*
 * Renders paged history entries as cards, each with store image, store name, date, total, card
 * digits and brand, and three status labels. PagingDataAdapter feeds items, and DiffCallback
 * decides which rows changed. onCreateViewHolder inflates the item layout, checks that every child
 * exists, and wraps them in an ItemBinding and an ItemViewHolder together with the listener.
 * onBindViewHolder fills those views from one HistoryView and wires the card's click to the
 * holder's onItemClick with that same item.
 */
package history.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import app.list2.ItemViewHolder;
import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.zaldetra.cart.mobile.R;
import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView;
import com.google.android.material.card.MaterialCardView;

import kotlin.text.StringsKt;

import ui.binding3.ItemBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryAdapter extends PagingDataAdapter<HistoryView, ItemViewHolder> {
    /**
     * Handed to each ItemViewHolder at creation; this adapter never calls it directly.
     */
    public final Function1<? super HistoryView, kotlin.Unit> listener;

    public HistoryAdapter(Function1<? super HistoryView, kotlin.Unit> listener) {
        // The shared stateless DiffCallback lets paging updates animate per row instead of
        // redrawing the whole list.
        super(DiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        // getItem returns null for a placeholder not yet loaded; the whole bind is then skipped,
        // and the row keeps its previous content.
        HistoryView item2 = getItem(i);
        if (item2 != null) {
            // A blank URL, such as "" or only spaces, skips loading and shows the partner resource
            // directly; otherwise loadImage gets the URL together with partnerResId.
            if (!StringsKt.isBlank(item2.imageUrl)) {
                ImageView imageStore = viewHolder.binding.storeImage;
                ViewExtensionsKt.loadImage(imageStore, item2.imageUrl, item2.partnerResId, null);
            } else {
                viewHolder.binding.storeImage.setImageResource(item2.partnerResId);
            }
            viewHolder.binding.storeNameText.setText(item2.storeName);
            viewHolder.binding.dateText.setText(item2.createdAt);
            viewHolder.binding.totalValueText.setText(item2.totalValue);
            // With digits "1234", the text comes from the fullDigitsNumber format with "1234" as
            // its argument.
            String str = item2.lastFourDigits;
            if (str != null) {
                viewHolder.binding.cardDigitsText.setText(viewHolder.binding.root.getContext().getString(R.string.fullDigitsNumber, str));
            } else {
                // The text is cleared explicitly because holders are recycled; without this, a row
                // with no digits would show the digits of an earlier item.
                viewHolder.binding.cardDigitsText.setText("");
            }
            viewHolder.binding.cardBrandImage.setImageResource(item2.cardBrandResId);
            // GONE, so hidden parts take no space. The three flags
            // are independent, so more than one label can show at once.
            viewHolder.binding.paidLayout.setVisibility(item2.isPaid ? View.VISIBLE : View.GONE);
            viewHolder.binding.inLocoLabel.setVisibility(item2.isInLocoOrUnknown ? View.VISIBLE : View.GONE);
            viewHolder.binding.canceledLabel.setVisibility(item2.isCanceled ? View.VISIBLE : View.GONE);
            // The lambda captures item2, so a click reports the item bound last, and each bind
            // replaces the previous listener.
            viewHolder.binding.card.setOnClickListener(v -> viewHolder.onItemClick.invoke(item2));
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = ContextUtils.getLayoutInflater(context).inflate(R.layout.item, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362146;
        // This first child is only checked for presence; its reference is not kept.
        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362146) != null) {
            missingId = 2131362269;
            TextView canceledLabel = (TextView) ViewBindings.findChildViewById(view, 2131362269);
            if (canceledLabel != null) {
                missingId = 2131362304;
                ImageView cardBrandImage = (ImageView) ViewBindings.findChildViewById(view, 2131362304);
                if (cardBrandImage != null) {
                    missingId = 2131362694;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362694);
                    if (dateText != null) {
                        missingId = 2131362876;
                        TextView inLocoLabel = (TextView) ViewBindings.findChildViewById(view, 2131362876);
                        if (inLocoLabel != null) {
                            // The layout's root must be a MaterialCardView; it goes into
                            // ItemBinding twice, as the root and as the card that onBindViewHolder
                            // gives the click listener.
                            MaterialCardView card = (MaterialCardView) view;
                            missingId = 2131363273;
                            ImageView storeImage = (ImageView) ViewBindings.findChildViewById(view, 2131363273);
                            if (storeImage != null) {
                                missingId = 2131363277;
                                TextView storeNameText = (TextView) ViewBindings.findChildViewById(view, 2131363277);
                                if (storeNameText != null) {
                                    missingId = 2131363455;
                                    TextView cardDigitsText = (TextView) ViewBindings.findChildViewById(view, 2131363455);
                                    if (cardDigitsText != null) {
                                        missingId = 2131363870;
                                        LinearLayout paidLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363870);
                                        if (paidLayout != null) {
                                            missingId = 2131363976;
                                            TextView totalValueText = (TextView) ViewBindings.findChildViewById(view, 2131363976);
                                            if (totalValueText != null) {
                                                ItemBinding bind = new ItemBinding(card, canceledLabel, cardBrandImage, dateText,
                                                        inLocoLabel, card, storeImage, storeNameText, cardDigitsText, paidLayout,
                                                        totalValueText);
                                                return new ItemViewHolder(bind, listener);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always names the lookup that returned null, because each lookup sets it just
        // before it runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * areItemsTheSame matches rows by id, and a null id equals only a null id. areContentsTheSame
     * uses HistoryView.equals. For example, the same id with a changed totalValue counts as the
     * same item with changed contents, so the row is rebound in place rather than removed and
     * inserted.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<HistoryView> {
        /**
         * Holds no state, so a single instance serves every adapter.
         */
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public boolean areContentsTheSame(HistoryView oldItem, HistoryView newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(HistoryView oldItem, HistoryView newItem) {
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }
}
