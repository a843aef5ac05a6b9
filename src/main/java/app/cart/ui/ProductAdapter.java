/*
 * Shows product items in a RecyclerView, using DiffUtil so that an updated list rebinds only the
 * rows that changed. Each row is inflated from a layout, its child views are looked up and wrapped
 * in a binding, and binding fills the text and image from the item. A click on a row creates a
 * kind 0 ClickListener that passes the item to onItemClick, which callers replace to react to
 * taps.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;
import app.util2.UtilsKt;

import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import bindings.ProductItemBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductAdapter extends ListAdapter {
    /**
     * Rows are the same item when their ids are equal, and need no rebind when the whole objects
     * are equal. An item with the same id but a new price keeps its row and is rebound.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            ProductItemView productItemView = (ProductItemView) newItem;
            Intrinsics.checkNotNullParameter((ProductItemView) oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(productItemView, "newItem");
            return ((ProductItemView) oldItem).equals(productItemView);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            ProductItemView productItemView = (ProductItemView) newItem;
            Intrinsics.checkNotNullParameter((ProductItemView) oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(productItemView, "newItem");
            // Intrinsics.areEqual accepts nulls, so two items that both lack an id count as the
            // same row.
            return Intrinsics.areEqual(((ProductItemView) oldItem).id, productItemView.id);
        }
    };
    /**
     * Defaults to ResultHandler kind 0. That branch's only step before returning Unit is
     * Intrinsics.checkNotNullParameter, so clicks have no further effect until a caller assigns a handler.
     */
    public Function1<? super ProductItemView, Unit> onItemClick = new ResultHandler(0);

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final ProductItemBinding binding;

        public ProductViewHolder(final ProductItemBinding binding) {
            // The card root becomes the holder's item view, which is why the click listener is set
            // on it during binding.
            super((MaterialCardView) binding.root);
            this.binding = binding;
        }
    }

    public ProductAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(productViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ProductItemView productItemView = (ProductItemView) item;
        // A new ClickListener is created on every bind, so a recycled holder reports the item it
        // shows now, not the one it showed before.
        ProductItemBinding binding = productViewHolder.binding;
        binding.name.setText(productItemView.name);
        binding.description.setText(productItemView.description);
        binding.price.setText(UtilsKt.formatNumber(productItemView.price, 2, true));
        ViewExtensionsKt.loadImage(binding.image, productItemView.imageUrl, 2131230968,
                Integer.valueOf(2131230968));
        ((MaterialCardView) binding.root).setOnClickListener(new ClickListener(0, this, productItemView));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Inflated without attaching, because RecyclerView adds the row itself; parent is still
        // passed so the row gets layout params from it.
        View inflate = ContextUtils.getLayoutInflater(context).inflate(2131558928, parent, false);
        // Holds the id of the lookup being tried, so when a child is missing the exception names
        // the first absent view. If the second lookup fails, for example, it names 2131363996.
        int missingId = 2131363995;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363995);
        if (textView != null) {
            missingId = 2131363996;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363996);
            if (textView2 != null) {
                missingId = 2131363997;
                // This child is only checked for presence; it is not kept in the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363997)) != null) {
                    missingId = 2131363998;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363998);
                    if (textView3 != null) {
                        missingId = 2131364000;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131364000);
                        if (imageView != null) {
                            return new ProductViewHolder(new ProductItemBinding(imageView, textView, textView2, textView3, (MaterialCardView) inflate));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the row layout has to contain all five
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
