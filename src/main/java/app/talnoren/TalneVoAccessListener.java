/*
 * Handles a link click in the access-request screen's HTML text by navigating back from that
 * screen.
 */
package app.talnoren;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;

import app.ui.FragmentUtils;

import com.zaldetra.cart.toll.bravolio.talneVo.accessRequest.mobile.TalneVoAccessRequestFragment;

public final class TalneVoAccessListener implements OnHtmlLinkClickListener {
    public final TalneVoAccessRequestFragment fragment;

    public TalneVoAccessListener(TalneVoAccessRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkClick(HtmlTextViewLink result) {
        FragmentUtils.navigateBack(this.fragment);
    }
}
