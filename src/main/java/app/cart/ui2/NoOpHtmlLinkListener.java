/*
 * Implements OnHtmlLinkClickListener with an empty onLinkClick, so any link tap given to it is
 * ignored.
 */
package app.cart.ui2;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;

public final class NoOpHtmlLinkListener implements OnHtmlLinkClickListener {
    @Override // app.htmlview.OnHtmlLinkClickListener
    public final void onLinkClick(HtmlTextViewLink htmlTextViewLink) {
    }
}
