/*
 * Renders each LoadState of the service or product details screen into the fragment's view binding
 * and returns Unit. Loading only shows or hides the spinner. Error opens an alert wired to two
 * handlers built on this fragment. Success sets the header title and, for each of four component
 * types, binds the first matching entry of the components list. It then points the action button
 * at the primary action's url. Any other state subtype throws NoWhenBranchMatchedException.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.ui.FragmentUtils;

import app.timeslot.InstallmentPriceInfoUiModel;
import app.timeslot.ServiceOrProductButton;
import app.timeslot.ServiceOrProductDetails;
import app.timeslot.SimpleBannerUiModel;
import app.timeslot.SimpleTextUiModel;
import app.timeslot.SimpleTitleUiModel;

import app.ui2.ViewUtilsKt;


import loadstate.LoadState;

import viewbinding.ServiceOrProductDetailsFragmentBinding;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ServiceOrProductDetailsCollector implements Function1 {
    public final ServiceOrProductDetailsFragment fragment;

    public ServiceOrProductDetailsCollector(ServiceOrProductDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadState loadState = (LoadState) obj;
        ServiceOrProductDetailsFragment serviceOrProductDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(serviceOrProductDetailsFragment, "this$0");

        if (loadState instanceof LoadState.Loading) {
            // Loading only toggles the spinner and leaves
            // the content as it is.
            serviceOrProductDetailsFragment.getBinding().loadingView.setVisibility(((LoadState.Loading) loadState).isLoading ? View.VISIBLE : View.GONE);
        } else {
            if (loadState instanceof LoadState.Error) {
                final ServiceOrProductDetailsFragment screen = serviceOrProductDetailsFragment;
                // The current content stays on screen; the alert gets SetupErrorNavigateUp and
                // SetupErrorRetry handlers, each holding this fragment.
                FragmentUtils.showErrorAlertWithMessage(screen, null,
                        new SetupErrorNavigateUp(screen), new SetupErrorRetry(screen), 1);
            } else if (!(loadState instanceof LoadState.Success)) {
                throw new NoWhenBranchMatchedException();
            } else {
                ServiceOrProductDetails serviceOrProductDetails = (ServiceOrProductDetails) ((LoadState.Success) loadState).data;
                serviceOrProductDetailsFragment.getBinding().headerTitle.setText(serviceOrProductDetails.screenHeaderTitle);
                // Only the first banner in component order is used and later ones are ignored.
                // With no banner at all, the banner image keeps whatever visibility it already
                // had.
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : serviceOrProductDetails.components) {
                    if (obj3 instanceof SimpleBannerUiModel) {
                        arrayList.add(obj3);
                    }
                }
                SimpleBannerUiModel simpleBannerUiModel2 = (SimpleBannerUiModel) CollectionsKt.firstOrNull(arrayList);
                if (simpleBannerUiModel2 != null) {
                    ServiceOrProductDetailsFragmentBinding binding = serviceOrProductDetailsFragment.getBinding();
                    String str = simpleBannerUiModel2.bannerUrl;
                    // A blank url, including whitespace such as "  ", hides the image and skips
                    // loading. Any other url shows the image and loads it.
                    binding.bannerImage.setVisibility(!StringsKt.isBlank(str) ? View.VISIBLE : View.GONE);
                    if (!StringsKt.isBlank(str)) {
                        ViewUtilsKt.loadUrlInto(binding.bannerImage, str);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object next : serviceOrProductDetails.components) {
                    if (next instanceof SimpleTitleUiModel) {
                        arrayList2.add(next);
                    }
                }
                // As with the banner, only the first title is bound. With none, the title text
                // from an earlier Success stays in place.
                SimpleTitleUiModel simpleTitleUiModel2 = (SimpleTitleUiModel) CollectionsKt.firstOrNull(arrayList2);
                if (simpleTitleUiModel2 != null) {
                    serviceOrProductDetailsFragment.getBinding().titleText.setText(simpleTitleUiModel2.title);
                }

                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : serviceOrProductDetails.components) {
                    if (obj4 instanceof SimpleTextUiModel) {
                        arrayList3.add(obj4);
                    }
                }
                // Only the first text component is bound; with none, the previous body text
                // remains.
                SimpleTextUiModel simpleTextUiModel2 = (SimpleTextUiModel) CollectionsKt.firstOrNull(arrayList3);
                if (simpleTextUiModel2 != null) {
                    serviceOrProductDetailsFragment.getBinding().bodyText.setText(simpleTextUiModel2.text);
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj5 : serviceOrProductDetails.components) {
                    if (obj5 instanceof InstallmentPriceInfoUiModel) {
                        arrayList4.add(obj5);
                    }
                }
                // Both installment lines come from the same first installment component. Without
                // one, both lines keep their earlier values.
                InstallmentPriceInfoUiModel installmentPriceInfoUiModel2 = (InstallmentPriceInfoUiModel) CollectionsKt.firstOrNull(arrayList4);
                if (installmentPriceInfoUiModel2 != null) {
                    ServiceOrProductDetailsFragmentBinding binding2 = serviceOrProductDetailsFragment.getBinding();
                    binding2.installmentFirstLine.setText(installmentPriceInfoUiModel2.firstLine);
                    binding2.installmentSecondLine.setText(installmentPriceInfoUiModel2.secondLine);
                }
                MaterialButton materialButton = serviceOrProductDetailsFragment.getBinding().actionButton;
                ServiceOrProductButton serviceOrProductButton = serviceOrProductDetails.primaryActionButton;
                // Without a primary button, the url and the button text are both null. The
                // listener is still attached, and a click then only logs the event.
                String url = serviceOrProductButton != null ? serviceOrProductButton.action.value : null;
                materialButton.setText(serviceOrProductButton != null ? serviceOrProductButton.title : null);
                // Each Success replaces the previous listener, so a click uses the url from the
                // latest data.
                materialButton.setOnClickListener(new OfferLinkClickListener(serviceOrProductDetailsFragment, url));
            }
        }
        return Unit.INSTANCE;
    }
}
