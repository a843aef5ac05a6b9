/*
 * Renders an HTML string as styled text and swaps each link span for a UrlSpanWrapper that
 * controls underlining and click routing. The constructor and setHtmlText both parse markup
 * through HtmlSpanned.toHtmlSpanned, set the text, and then call updateLinkSpans. That call must
 * follow every text change because it only rewrites the spans present at that moment. The
 * removeLinkUnderline flag is copied into each wrapper when it is built, and htmlLinkClickListener
 * is held as view state.
 */
package com.zaldetra.cart.commonui.html;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.commonui.html.HtmlSpanned;

import app.htmlview.OnHtmlLinkClickListener;

import car.ui.styleables.CardAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

public final class HtmlTextView extends MaterialTextView {
    public static final int NO_FLAGS = 0;

    /**
     * Set only through setOnHtmlLinkClickListener; the click callback built in updateLinkSpans is
     * given the view itself rather than this field.
     */
    public OnHtmlLinkClickListener htmlLinkClickListener;

    public boolean removeLinkUnderline;

    public HtmlTextView(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int i = NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "context");
        // Index 0 of the styled attributes is the HTML string and index 1 the underline flag; the
        // same zero also serves as default style attribute and default style resource.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, CardAttrs.progressAttrs, i, i);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        String string = typedArrayObtainStyledAttributes.getString(i);
        // A missing attribute leaves the text null rather than parsing an empty string.
        CharSequence htmlSpanned = string != null ? HtmlSpanned.toHtmlSpanned(string) : null;
        setText(htmlSpanned);
        // The default is true, so underlines are removed unless the layout sets the attribute to
        // false.
        setRemoveLinkUnderline(typedArrayObtainStyledAttributes.getBoolean(1, true));
        updateLinkSpans();
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * Changing the flag rebuilds the wrappers at once, since each UrlSpanWrapper copies the value
     * when it is created.
     */
    private final void setRemoveLinkUnderline(boolean z) {
        this.removeLinkUnderline = z;
        updateLinkSpans();
    }

    /** Replaces every URLSpan of the current text with a clickable UrlSpanWrapper. */
    public final void updateLinkSpans() {
        CharSequence text = getText();
        Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
        if (spanned != null) {
            URLSpan[] uRLSpanArr = (URLSpan[]) spanned.getSpans(0, spanned.length(), URLSpan.class);
            // The copy is made only when links exist; with none, the text is left as it is and no
            // setText happens. Because UrlSpanWrapper extends URLSpan, a later call finds earlier
            // wrappers as well and wraps them again.
            SpannableStringBuilder spannableStringBuilder = uRLSpanArr.length == 0 ? null : new SpannableStringBuilder(spanned);
            if (uRLSpanArr.length != 0) {
                // LinkMovementMethod is what routes touches to clickable spans; highlight color 0
                // then hides the press tint, and it is set even when there are no links.
                setMovementMethod(LinkMovementMethod.getInstance());
            }
            setHighlightColor(0);
            for (URLSpan uRLSpan : uRLSpanArr) {
                UrlSpanWrapper urlSpanWrapper = new UrlSpanWrapper(uRLSpan, this.removeLinkUnderline, new HtmlLinkClickCallback(this));
                if (spannableStringBuilder != null) {
                    spannableStringBuilder.removeSpan(uRLSpan);
                    // Bounds come from the original text because the span was just removed from
                    // the copy.
                    spannableStringBuilder.setSpan(urlSpanWrapper, spanned.getSpanStart(uRLSpan), spanned.getSpanEnd(uRLSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (spannableStringBuilder != null) {
                // Example: text with two links yields one copy holding two wrappers at the
                // original bounds and a single setText.
                setText(spannableStringBuilder);
            }
        }
    }

    /**
     * Returns the displayed text, which after updateLinkSpans holds wrapper spans rather than the
     * source markup.
     */
    public final CharSequence getHtmlText() {
        CharSequence text = getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public final void setHtmlText(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // toString drops any spans of the argument, so only its characters are parsed as HTML.
        CharSequence htmlSpanned = HtmlSpanned.toHtmlSpanned(text.toString());
        setText(htmlSpanned);
        updateLinkSpans();
    }

    /**
     * Only stores the listener; no spans are rebuilt.
     */
    public final void setOnHtmlLinkClickListener(OnHtmlLinkClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.htmlLinkClickListener = listener;
    }
}
