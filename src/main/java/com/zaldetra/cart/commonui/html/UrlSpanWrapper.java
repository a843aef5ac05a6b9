/*
 * Wraps an existing URLSpan so that a link click goes to an optional callback and underlining
 * follows a fixed flag, while color and other drawing still come from the wrapped span.
 */
package com.zaldetra.cart.commonui.html;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public final class UrlSpanWrapper extends URLSpan {
    public final Function1 clickHandler;
    public final boolean removeUnderline;
    public final URLSpan wrappedSpan;

    public UrlSpanWrapper(URLSpan src, boolean removeUnderline, Function1 callbackDispatcher) {
        super(src.getURL());
        Intrinsics.checkNotNullParameter(src, "src");
        this.wrappedSpan = src;
        this.removeUnderline = removeUnderline;
        this.clickHandler = callbackDispatcher;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Cancels pending input events on the widget, then hands the original span to the
        // callback, or falls back to that span's own onClick when no callback was given.
        widget.cancelPendingInputEvents();
        URLSpan uRLSpan = this.wrappedSpan;
        Function1 callbackDispatcher = this.clickHandler;
        if (callbackDispatcher != null) {
            callbackDispatcher.invoke(uRLSpan);
        } else {
            uRLSpan.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        this.wrappedSpan.updateDrawState(ds);
        // Applied after the wrapped span has drawn, so this flag overrides whatever underline
        // setting it chose.
        ds.setUnderlineText(!this.removeUnderline);
    }
}
