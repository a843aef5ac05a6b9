/*
 * Pairs an HtmlTextView with a URL and gives the pair value-based equality, hashing and a text
 * form; the view must be non-null, while the url may be null.
 */
package app.htmlview;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.commonui.html.HtmlTextView;

public final class HtmlTextViewLink {
    public final HtmlTextView view;
    public final String url;

    public HtmlTextViewLink(HtmlTextView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlTextViewLink)) {
            return false;
        }
        HtmlTextViewLink htmlTextViewLink = (HtmlTextViewLink) obj;
        return Intrinsics.areEqual(this.view, htmlTextViewLink.view) && Intrinsics.areEqual(this.url, htmlTextViewLink.url);
    }

    public int hashCode() {
        int hashCode = this.view.hashCode() * 31;
        // The view's hash times 31, plus the url's hash or 0 for a null url; equality and hashing
        // therefore also rest on HtmlTextView's own equals and hashCode.
        return (this.url == null ? 0 : this.url.hashCode()) + hashCode;
    }

    public String toString() {
        HtmlTextView htmlTextView = this.view;
        // String concatenation prints a null url as the text null.
        return "HtmlTextViewLink(view=" + htmlTextView + ", url=" + this.url + ")";
    }
}
