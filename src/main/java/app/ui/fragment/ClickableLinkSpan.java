/*
 * Clickable text span that runs a supplied callback when tapped and draws its text in the theme's
 * primary color without an underline. The color is resolved once, from the text view's context,
 * when the span is built.
 */
package app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.ThemeResolverKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0<Unit> listener;
    public final int linkColor;


    public ClickableLinkSpan(TextView textView, Function0<Unit> function0) {
        this.listener = function0;
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.linkColor = ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.cartColorPrimary);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Pending input events on the widget are cancelled before the callback runs.
        view.cancelPendingInputEvents();
        ((Function0) this.listener).invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // super applies the default link styling first, and both the underline and the color are
        // then overridden.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.linkColor);
    }
}
