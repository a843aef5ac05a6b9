/*
 * Recolours a CarPriceInputView when focus changes: the title, subtitle and price text plus the
 * divider background all take cartColorPrimary from the theme while focused and colorTextPrimary
 * otherwise.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui2.ThemeResolverKt;

import com.zaldetra.cart.components.auto.CarPriceInputView;

public final class PriceInputFocusListener implements View.OnFocusChangeListener {
    /**
     * The input whose parts are recoloured; the colours go to it whatever view reports the focus
     * change.
     */
    public final CarPriceInputView priceInput;

    public PriceInputFocusListener(CarPriceInputView carPriceInputView) {
        this.priceInput = carPriceInputView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = CarPriceInputView.DEFAULT_FLAGS;
        CarPriceInputView carPriceInputView = this.priceInput;
        Intrinsics.checkNotNullParameter(carPriceInputView, "this$0");
        TextView textView = carPriceInputView.titleText;
        TextView textView2 = carPriceInputView.subtitleText;
        TextView textView3 = carPriceInputView.edtPrice;
        View view2 = carPriceInputView.divider;
        if (z) {
            Context context = carPriceInputView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The colour is resolved from the view's context on each focus change rather than
            // cached, so it follows that context's current theme.
            int resolveThemeColor = ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.cartColorPrimary);
            textView.setTextColor(resolveThemeColor);
            textView2.setTextColor(resolveThemeColor);
            textView3.setTextColor(resolveThemeColor);
            view2.setBackgroundColor(resolveThemeColor);
        } else {
            Context context2 = carPriceInputView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The unfocused state uses the ordinary text colour for all four parts, including the
            // divider, so none of them keep the accent.
            int resolveThemeColor2 = ThemeResolverKt.resolveThemeColor(context2, com.zaldetra.cart.R.attr.colorTextPrimary);
            textView.setTextColor(resolveThemeColor2);
            textView2.setTextColor(resolveThemeColor2);
            textView3.setTextColor(resolveThemeColor2);
            view2.setBackgroundColor(resolveThemeColor2);
        }
    }
}
