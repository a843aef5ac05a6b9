/*
 * Feeds a RecyclerView with billing rows. onCreateViewHolder inflates one row layout, finds its
 * image view and four text views, and wraps them in a MultiLayoutBinding held by
 * BillingViewHolder. onBindViewHolder then copies a BillingItem's title, subtitle, date and value
 * into those views and picks an icon. The row count and each bound item both read the caller's
 * list held in items, so edits to that list appear on the next bind. A separate copy of the
 * starting contents is kept in originalItems, and selectedItems starts empty.
 */
package billing;

import billing2.BillingItem;

import ui.binding2.MultiLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class BillingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy. Position i in onBindViewHolder
     * indexes it directly, so it must hold at least getItemCount() entries.
     */
    public final List<BillingItem> items;
    public final ArrayList<BillingItem> originalItems;
    public final ArrayList<BillingItem> selectedItems;

    public final class BillingViewHolder extends RecyclerView.ViewHolder {

        public final MultiLayoutBinding binding;

        public BillingViewHolder(MultiLayoutBinding binding) {
            // The binding's container becomes the holder's itemView, so RecyclerView recycles and
            // positions the whole row through it.
            super((ConstraintLayout) binding.container);
            this.binding = binding;
        }
    }

    public BillingAdapter(List<BillingItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.selectedItems = new ArrayList<>();
        // Snapshot of the list's elements taken at construction. Later adds or removes on items do
        // not reach it.
        this.originalItems = new ArrayList<>();
        this.originalItems.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds only for holders made by onCreateViewHolder below. Any other ViewHolder
        // type throws ClassCastException here.
        BillingViewHolder billingViewHolder = (BillingViewHolder) holder;
        BillingItem item = this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "billingItem");
        MultiLayoutBinding binding = billingViewHolder.binding;
        ((TextView) binding.secondView).setText(item.title);
        ((TextView) binding.firstView).setText(item.subtitle);
        binding.firstText.setText(item.date);
        ((TextView) binding.thirdView).setText(item.value);
        // When subtraction is true the row shows the rounded arrow-circle icon, and when false the
        // rounded plus. Both branches set an image, so a recycled row never keeps the previous
        // item's icon.
        if (item.subtraction) {
            binding.imageView.setImageResource(R.drawable.ic_rounded_arrow_circle);
        } else {
            binding.imageView.setImageResource(R.drawable.ic_rounded_plus);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the inflated root gets its layout params.
        View view = ContextUtils.getLayoutInflater(context).inflate(R.layout.layout_row_billings, viewGroup, false);
        // i2 always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that view. For example, a layout without tvItemInfo fails with
        // that view's resource name.
        int i2 = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            i2 = R.id.tvAdditionalItemInfo;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdditionalItemInfo);
            if (textView != null) {
                i2 = R.id.tvAdditionalItemName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdditionalItemName);
                if (textView2 != null) {
                    i2 = R.id.tvItemInfo;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemInfo);
                    if (textView3 != null) {
                        i2 = R.id.tvItemName;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                        if (textView4 != null) {
                            BillingViewHolder billingViewHolder = new BillingViewHolder(new MultiLayoutBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4, 0));
                            return billingViewHolder;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
