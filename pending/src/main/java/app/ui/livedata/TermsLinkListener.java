/*
 * Handles clicks on links in the register fragment and opens the terms of use through
 * FragmentLinks only for one specific link target.
 */
package app.ui.livedata;

import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;

import links.Link;
import links.LinkClickListener;

import reflection.PropertyInfo;

import kotlin.jvm.internal.Intrinsics;

import utils.FragmentLinks;

public final class TermsLinkListener implements LinkClickListener {
    public final AldavoPendingCarsRegisterFragment fragment;

    public TermsLinkListener(AldavoPendingCarsRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLinkClicked(Link link) {
        PropertyInfo<Object>[] properties = AldavoPendingCarsRegisterFragment.delegatedProperties;
        AldavoPendingCarsRegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The match is exact and case-sensitive, so targets such as "#privacy" or "#Terms-of-use"
        // do nothing. A null target throws here.
        if (link.target.equals("#terms-of-use")) {
            FragmentLinks.openTermsOfUse(fragment);
        }
    }
}
