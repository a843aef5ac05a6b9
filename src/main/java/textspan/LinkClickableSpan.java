/*
 * Draws part of a checkbox's text as a link in the theme's primary color with no underline, and
 * forwards taps on it to a callback.
 */
package textspan;

import app.ui.callbacks.ProviderSwitch;
import app.ui2.ThemeResolverKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class LinkClickableSpan extends ClickableSpan {
    public final int linkColor;
    public final ProviderSwitch callback;

    public LinkClickableSpan(final MaterialCheckBox checkBox, final ProviderSwitch callback) {
        super();
        this.callback = callback;
        Context checkBoxContext = checkBox.getContext();
        Intrinsics.checkNotNullExpressionValue(checkBoxContext, "getContext(...)");
        // The color is resolved once from the checkbox's theme and reused on every draw, so later
        // theme changes do not reach this span.
        this.linkColor = ThemeResolverKt.resolveThemeColor(checkBoxContext, com.zaldetra.cart.R.attr.cartColorPrimary);
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Cancels clicks or long presses already queued for the widget, so the tap on the link is
        // handled by the callback alone.
        view.cancelPendingInputEvents();
        this.callback.invoke();
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(final TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass sets the link color and underline; the two lines after it override both,
        // so they must stay after this call.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.linkColor);
    }
}
