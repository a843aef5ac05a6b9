/*
 * Opens the legal page from the plate screen when a link in its HTML text is clicked, but only for
 * the href "#terms-of-use"; other links do nothing.
 */
package app.ui.callbacks2;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;
import app.ui.FragmentUtils;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;

public final class TermsOfUseResultListener implements OnHtmlLinkClickListener {

    public final AldavoLicensePlateFragment fragment;

    public TermsOfUseResultListener(AldavoLicensePlateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLinkClick(HtmlTextViewLink link) {
        AldavoLicensePlateFragment fragment = this.fragment;
        // The match is exact and case-sensitive, so any other fragment id or a full url is
        // ignored.
        if (link.href.equals("#terms-of-use")) {
            FragmentUtils.openLegalPage(fragment);
        }
    }
}
