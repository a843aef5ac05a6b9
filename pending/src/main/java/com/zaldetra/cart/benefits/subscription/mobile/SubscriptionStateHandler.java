/*
 * Turns each SubscriptionState into changes on the SubscriptionFragment's binding and is invoked
 * as a Function1 with the state. A loaded subscription hides the loading view and writes the price
 * text as HTML. Loading shows that view, and an error hides it and opens an alert carrying a
 * reference to the view model's loadPremiumSubscriptionInfo. Unknown state types throw
 * NoWhenBranchMatchedException.
 */
package com.zaldetra.cart.benefits.subscription.mobile;

import app.ui.callbacks.ProviderDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;

import kotlin.reflect.KProperty;

import com.zaldetra.cart.benefits.subscription.SubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;

import kotlin.NoWhenBranchMatchedException;

import app.util2.UtilsKt;

import state.SubscriptionState;

import kotlin.Unit;

public final class SubscriptionStateHandler implements Function1 {

    public final SubscriptionFragment fragment;

    public SubscriptionStateHandler(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionState subscriptionState = (SubscriptionState) obj;
        KProperty<Object>[] propertyDelegates = SubscriptionFragment.propertyDelegates;
        final SubscriptionFragment subscriptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(subscriptionState, "state");
        if (subscriptionState instanceof SubscriptionState.SubscriptionLoaded) {
            // The loading view is hidden before the text is set, so it stays hidden even if
            // formatting the prices fails.
            ViewExtensionsKt.hide(subscriptionFragment.getBinding().loadingView);
            Subscription subscription = ((SubscriptionState.SubscriptionLoaded) subscriptionState).subscription;
            // Note the argument order when there is an extra: the extra price comes first, then
            // the total. Without an extra, only the base price is used. Both strings go through
            // setHtmlText, so markup in the resources is rendered.
            subscriptionFragment.getBinding().valueText.setHtmlText(subscription.hasExtra ? subscriptionFragment.getString(2132019761, UtilsKt.formatNumber(subscription.extraPrice, 2, true), UtilsKt.formatNumber(subscription.totalPrice, 2, true)) : subscriptionFragment.getString(2132019760, UtilsKt.formatNumber(subscription.price, 2, true)));
        } else if (subscriptionState instanceof SubscriptionState.SubscriptionLoading) {
            ViewExtensionsKt.show(subscriptionFragment.getBinding().loadingView);
        } else if (subscriptionState instanceof SubscriptionState.SubscriptionError) {
            final SubscriptionViewModel viewModel = subscriptionFragment.getViewModel();
            ViewExtensionsKt.hide(subscriptionFragment.getBinding().loadingView);
            // The view model is taken from the fragment before hiding the loading view, so the
            // alert's reference is bound to that instance.
            FragmentUtils.showErrorAlertWithMessage$default(subscriptionFragment, null, new ProviderDispatcher(12, subscriptionFragment), new SubscriptionFragment$showGenericErrorDialog$2(0, viewModel, SubscriptionViewModel.class, "loadPremiumSubscriptionInfo", "loadPremiumSubscriptionInfo()V", 0), 1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
