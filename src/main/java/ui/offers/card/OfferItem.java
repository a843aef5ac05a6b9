/*
 * Shows one store product as an offer card in a list adapter. `createViewHolder` finds the card's
 * four child views and wraps them in a binding. `bind` fills that binding from the product data
 * and sets the click listener. The two price lines depend on whether the product is price-only.
 */
package ui.offers.card;

import adapter.AdapterItem;

import app.ui.ViewExtensionsKt;
import app.ui.callbacks.own.ClickActionListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import store.PelvizoStoreProductData;

import viewbinding.OfferItemBinding;

public final class OfferItem extends AdapterItem {
    public final PelvizoStoreProductData data;
    public final Function1<PelvizoStoreProductData, Unit> onClick;

    public OfferItem(PelvizoStoreProductData data, Function1<? super PelvizoStoreProductData, Unit> onClick) {
        this.data = data;
        this.onClick = (Function1<PelvizoStoreProductData, Unit>) onClick;
    }

    @Override
    public int getLayoutId() {
        return 2131558939;
    }

    @Override
    public void bind(ViewBinding viewBinding) {
        OfferItemBinding binding = (OfferItemBinding) viewBinding;
        // The listener is built around this item, so clicks are handled with this item's data and
        // `onClick`.
        binding.root.setOnClickListener(new ClickActionListener(13, this));

        ShapeableImageView image = binding.image;
        ViewExtensionsKt.loadImage(image, this.data.imageUrl, 2131230968, null);
        binding.name.setText(this.data.name);

        Pair<String, String> prices;
        String price = this.data.price;
        // Price-only: the first line shows `price` unchanged and the second a fixed string.
        // Otherwise the first line is formatted with `installments` and `installmentsPrice`, and
        // the second is formatted with `price`. In both cases the pair maps first to
        // `pricesInstallments` and second to `pricesTotal`.
        if (this.data.isPriceOnly) {
            String price1 = ViewExtensionsKt.getFormattedString(binding.root, 2132019429);
            prices = new Pair<>(price, price1);
        } else {
            String price1 = ViewExtensionsKt.getFormattedString(binding.root, 2132019428, this.data.installments, this.data.installmentsPrice);
            String price2 = ViewExtensionsKt.getFormattedString(binding.root, 2132019430, price);
            prices = new Pair<>(price1, price2);
        }

        String priceText1 = prices.getFirst();
        String priceText2 = prices.getSecond();

        binding.pricesInstallments.setText(priceText1);
        binding.pricesTotal.setText(priceText2);
    }


    @Override
    public ViewBinding createViewHolder(View view) {
        // `i` tracks the id being looked up, so the error names the first child that is missing.
        // For example, if `image` and `name` are found but `prices_installments` is not, `i` is
        // still that id when the lookup falls through.
        int i = R.id.image;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            i = R.id.name;
            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name);
            if (nameView != null) {
                i = R.id.prices_installments;
                AppCompatTextView installmentsPriceView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.prices_installments);
                if (installmentsPriceView != null) {
                    i = R.id.prices_total;
                    AppCompatTextView totalPriceView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.prices_total);
                    if (totalPriceView != null) {
                        // The root view must be a `MaterialCardView`, or this cast throws
                        // `ClassCastException`.
                        return new OfferItemBinding((MaterialCardView) view, imageView, nameView, installmentsPriceView, totalPriceView);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
