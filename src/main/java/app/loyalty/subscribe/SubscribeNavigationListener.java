/*
 * Opens the loyalty terms and conditions in a Custom Tab whenever a link in the HTML text is
 * clicked, whichever link it was.
 */
package app.loyalty.subscribe;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;

import com.zaldetra.cart.loyalty.domain.model.LoyaltySubscribeEnum;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;

import ui.support.CartBrandFinder;

/**
 * Opens the loyalty terms and conditions when their link is clicked in Loyalty Subscribe.
 */
public final class SubscribeNavigationListener
        implements OnHtmlLinkClickListener {

    public final SubscribeFragment fragment;

    public SubscribeNavigationListener(final SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLinkClick(final HtmlTextViewLink htmlTextViewLink) {
        final SubscribeFragment f = fragment;
        // The URL comes from the loyalty entry matched to the current cart brand's flavor name, so
        // each brand build opens its own terms.
        String termsAndConditions = LoyaltySubscribeEnum.Companion.fromBrand(CartBrandFinder.findCartBrand().getFlavorName()).getTermsAndConditions();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(f.getResources().getColor(2131100883));
        // The Custom Tab is launched from the fragment's context, with its toolbar colored from a
        // color resource.
        builder.build().launchUrl(f.getContext(), Uri.parse(termsAndConditions));
    }
}
