package com.zaldetra.cart.commonui.html;

import android.text.style.URLSpan;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tapped link of an HtmlTextView goes to its listener; without one the tap is dropped. */
public final class HtmlLinkClickCallback implements Function1<URLSpan, Unit> {
    private final HtmlTextView view;

    public HtmlLinkClickCallback(HtmlTextView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(URLSpan span) {
        OnHtmlLinkClickListener listener = view.htmlLinkClickListener;
        if (listener != null) {
            listener.onLinkClick(new HtmlTextViewLink(view, span.getURL()));
        }
        return Unit.INSTANCE;
    }
}
