/*
 * Handles clicks on the details screen's action button. Every click is first logged through the
 * fragment's view model. A url containing "http" then opens a yellow bottom-sheet alert, whose
 * confirm callback gets the fragment and the parsed Uri. Any other non-null url is parsed as an
 * app deeplink. A recognised route is stored in the user repository and HomeActivity is started
 * with a flag to close after resolving it. A null url only logs the click.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;


import app.ui.FragmentUtils;

import com.zaldetra.cart.lorlatia.pelvizo.details.DialogCallbackLambda;
import app.ui.callbacks.DialogCallback;

import service.details.ServiceOrProductDetailsViewModel;
import service.details.ServiceOrProductDetailsLoadingKt;

import androidx.lifecycle.ViewModelLazy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.deeplink.Deeplink;
import com.zaldetra.cart.mobile.HomeActivity;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfferLinkClickListener implements View.OnClickListener {
    public final ServiceOrProductDetailsFragment fragment;
    public final String url;

    public OfferLinkClickListener(ServiceOrProductDetailsFragment fragment, String str) {
        this.fragment = fragment;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        ServiceOrProductDetailsFragment serviceOrProductDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(serviceOrProductDetailsFragment, "this$0");
        ServiceOrProductDetailsViewModel serviceOrProductDetailsViewModel = serviceOrProductDetailsFragment.getViewModel();
        ServiceOrProductDetailsLoadingKt.logActionButtonClickedEvent(serviceOrProductDetailsViewModel);
        String str = this.url;
        if (str != null && StringsKt.contains(str, "http", false)) {
            Uri uri = Uri.parse(str);
            String string = serviceOrProductDetailsFragment.getString(2132020088);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = serviceOrProductDetailsFragment.getString(2132020085);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CartWarning.BarColor barColor = CartWarning.BarColor.YELLOW;
            int i = 2131231287;
            String string3 = serviceOrProductDetailsFragment.getString(2132020087);
            String string4 = serviceOrProductDetailsFragment.getString(2132020086);
            // The string fetched as string4 is passed before string3. The confirm callback carries
            // the fragment and the Uri, and the other callback is a DialogCallback built with 0.
            FragmentUtils.showBottomSheetAlert(serviceOrProductDetailsFragment, string, string2, barColor, i, string4, string3, new DialogCallbackLambda(4, serviceOrProductDetailsFragment, uri), new DialogCallback(0), null, null, null, null, false, null, 32512);
            return;
        }
        ServiceOrProductDetailsViewModel serviceOrProductDetailsViewModel2 = serviceOrProductDetailsFragment.getViewModel();
        // Uri.parse returns a non-null Uri for any non-null string, so the check below only
        // filters out a null url.
        Uri uri2 = null;
        if (str != null) {
            uri2 = Uri.parse(str);
        }
        if (uri2 != null) {
            // Other urls are handed to the deeplink parser. A known route is stored and home is
            // reopened to follow it, closing once it has.
            List<Deeplink> list = Deeplink.ALL_ROUTES;
            Deeplink deeplink = Deeplink.DeeplinkParser.parse(uri2);
            // A url the parser does not recognise yields null and the click ends silently after
            // logging.
            if (deeplink != null) {
                serviceOrProductDetailsViewModel2.userRepository.setDeepLink(deeplink);
                Intent intent = new Intent(serviceOrProductDetailsFragment.requireContext(), HomeActivity.class);
                serviceOrProductDetailsFragment.startActivity(intent.putExtra("close_after_resolve_deep_link", true));
            }
        }
    }
}
