package com.zaldetra.cart.commonui.html;

import android.text.Html;
import android.text.SpannedString;

/**
 * HTML text to spans, as the common UI views show it: newlines around the text are dropped, inner
 * ones become {@code <br>}, and newlines the block tags leave at the edges are trimmed again.
 */
public final class HtmlSpanned {
    private HtmlSpanned() {
    }

    public static SpannedString toHtmlSpanned(String value) {
        String trimmed = trimNewlines(value).toString();
        String html = trimmed.replace("\n", "<br>").trim();
        CharSequence spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        return new SpannedString(trimNewlines(spanned));
    }

    /** Only '\n' is trimmed, not spaces or '\r'. */
    private static CharSequence trimNewlines(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && text.charAt(start) == '\n') {
            start++;
        }
        while (end >= start && text.charAt(end) == '\n') {
            end--;
        }
        return text.subSequence(start, end + 1);
    }
}
