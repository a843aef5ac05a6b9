/*
 * An adapter row that reuses the cart card layout for a fixed caption and icon. The caption takes
 * the theme's primary colour at bind time. A tap anywhere on the card goes to a ViewClickListener
 * built from code 15 and this entry. The show-more callback is the only state, so equality,
 * hashing and text form depend on it alone.
 */
package car.cart.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.selbetra.CardBinding;
import app.ui.callbacks2.own.ViewClickListener;
import app.ui2.ThemeResolverKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public final class CarCartItemShowMoreEntry extends AdapterItem {

    /**
     * Not null-checked, but hashCode dereferences it, so callers must pass a non-null callback.
     */
    public final Function0<Unit> onShowMoreItemsListener;

    public CarCartItemShowMoreEntry(Function0<Unit> onShowMoreItemsListener) {
        this.onShowMoreItemsListener = onShowMoreItemsListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CarCartItemShowMoreEntry) && Intrinsics.areEqual(this.onShowMoreItemsListener, ((CarCartItemShowMoreEntry) obj).onShowMoreItemsListener);
    }

    @Override
    public final int getLayout() {
        // Shares the layout id with CarCartItemEntry, so both rows bind through CardBinding.
        return 2131558481;
    }

    @Override
    public final void bind(ViewBinding binding) {
        CardBinding cardBinding = (CardBinding) binding;
        Intrinsics.checkNotNullParameter(cardBinding, "viewBinding");
        TextView textView = cardBinding.caption;
        Context context = textView.getContext();
        // Throws before the colour lookup if the caption has no context.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Resolved from a theme attribute rather than a fixed colour, so the caption follows
        // whichever theme the view's context carries.
        textView.setTextColor(ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.colorPrimary));
        cardBinding.caption.setText(2132018610);
        cardBinding.image.setImageResource(2131231154);
        // Unlike CarCartItemEntry, the whole card takes the tap here, not just the icon.
        cardBinding.card.setOnClickListener(new ViewClickListener(15, this));
    }

    @Override
    public final int hashCode() {
        return this.onShowMoreItemsListener.hashCode();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return CardBinding.bind(view);
    }

    @Override
    public final String toString() {
        return "CarCartItemShowMoreEntry(onShowMoreItemsListener=" + this.onShowMoreItemsListener + ")";
    }
}
