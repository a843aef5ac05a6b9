/*
 * RecyclerView adapter that shows a list of product items as cards. onCreateViewHolder inflates
 * the product_item layout and looks up each child view, failing fast if one is absent.
 * onBindViewHolder fills the name, description, price and image for a position and attaches a
 * type-0 ClickHandler. That handler hands the tapped product to the imageLoader function.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ProductItemBinding;

import kotlin.jvm.functions.Function1;

import com.zaldetra.cart.R;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.card.MaterialCardView;

import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.util2.UtilsKt;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class ProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PagedListView.ItemCap {
	/**
	 * Stored as passed; the item count and every bind read this list directly, and each element
	 * must be a ProductItemView.
	 */
	public final ArrayList items;
	/**
	 * Called with the tapped ProductItemView from the type-0 ClickHandler.
	 */
	public final Function1 imageLoader;

	public final class ProductViewHolder extends RecyclerView.ViewHolder {
		public final ProductItemBinding binding;

		public ProductViewHolder(ProductItemBinding productItemBinding) {
			// The card root becomes the holder's item view.
			super(productItemBinding.root);
			this.binding = productItemBinding;
		}
	}

	public ProductItemAdapter(ArrayList items, Function1 imageLoader) {
		this.items = items;
		this.imageLoader = imageLoader;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ProductViewHolder productViewHolder = (ProductViewHolder) holder;
		Intrinsics.checkNotNullParameter(productViewHolder, "holder");
		ProductItemView productItemView = (ProductItemView) this.items.get(position);
		Intrinsics.checkNotNullParameter(productItemView, "catalogItemView");
		ProductItemBinding productItemBinding = productViewHolder.binding;
		productItemBinding.name.setText(productItemView.name);
		productItemBinding.description.setText(productItemView.description);
		// The price is formatted through UtilsKt.formatNumber before display.
		productItemBinding.price.setText(UtilsKt.formatNumber(productItemView.price, 2, true));
		ViewExtensionsKt.loadImage(productItemBinding.image, productItemView.imageUrl, R.drawable.ic_round_coffee_24, null);
		// A fresh listener on each bind keeps a recycled card pointing at the product now bound to
		// it, not the one it showed before.
		productItemBinding.root.setOnClickListener(new ClickHandler(0, this, productItemView));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// The parent's context supplies the inflater; attachToRoot is false because RecyclerView
		// attaches the view itself.
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		Context context = viewGroup.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
		View itemView = ContextUtils.getLayoutInflater(context).inflate(R.layout.product_item, viewGroup, false);
		// missingId always holds the id being looked up, and each successful lookup advances it.
		// If the image and name are found but the description is absent, the exception below names
		// R.id.description.
		int missingId = R.id.image;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
		if (imageView != null) {
			missingId = R.id.name;
			TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
			if (nameView != null) {
				missingId = R.id.description;
				TextView descriptionView = (TextView) ViewBindings.findChildViewById(itemView, R.id.description);
				if (descriptionView != null) {
					missingId = R.id.label1;
					// label1 is only checked for presence; it is not kept in the binding.
					if (((TextView) ViewBindings.findChildViewById(itemView, R.id.label1)) != null) {
						missingId = R.id.price;
						TextView priceView = (TextView) ViewBindings.findChildViewById(itemView, R.id.price);
						if (priceView != null) {
							// The layout's root view must be a MaterialCardView, or this cast
							// fails.
							MaterialCardView materialCardView = (MaterialCardView) itemView;
							return new ProductViewHolder(new ProductItemBinding(imageView, nameView, descriptionView, priceView, materialCardView));
						}
					}
				}
			}
		}
		// Reached only when one of the five lookups returns null. The message gives that view's
		// resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
	}
}
