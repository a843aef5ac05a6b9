/*
 * Pushes each MySubscriptionViewModel.UiState it is handed onto the fragment's
 * ContentLayoutBinding, working as the Function1 callback that receives the state object. A
 * fetched subscription fills the footer, total and plan texts and then hides the frame layout,
 * while Loading shows that layout. Both failure states hide it and open an error alert that is
 * given a reference to the view-model method matching the failed action. Cancelled hides it and
 * steps back through the activity, and any other state type throws.
 */
package com.zaldetra.cart.benefits.subscription.mobile;

import app.ui.callbacks.DispatchLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;
import app.ui.ViewExtensionsKt;

import kotlin.reflect.KProperty;

import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.ui.binding5.ContentLayoutBinding;
import app.util2.UtilsKt;

import com.zaldetra.cart.benefits.subscription.MySubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

/**
 * Holds only the fragment; every branch reads that fragment's binding, string resources or view
 * model at call time.
 */
public final class MySubscriptionStateHandler implements Function1 {

    public final BenefitsMySubscriptionFragment fragment;

    public MySubscriptionStateHandler(BenefitsMySubscriptionFragment benefitsMySubscriptionFragment) {
        this.fragment = benefitsMySubscriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Subscription subscription;
        // The cast throws ClassCastException for anything that is not a UiState, and the check
        // below rejects null.
        MySubscriptionViewModel.UiState state = (MySubscriptionViewModel.UiState) obj;
        KProperty<Object>[] propertyDelegates = BenefitsMySubscriptionFragment.propertyDelegates;
        final BenefitsMySubscriptionFragment benefitsMySubscriptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(benefitsMySubscriptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        boolean isFetched = state instanceof MySubscriptionViewModel.UiState.SubscriptionFetched;
        if (isFetched) {
            MySubscriptionViewModel.UiState.SubscriptionFetched subscriptionFetched = (MySubscriptionViewModel.UiState.SubscriptionFetched) state;
            ContentLayoutBinding binderContentLayout = benefitsMySubscriptionFragment.getBinding3();
            TextView footerView = binderContentLayout.footerView;
            subscription = subscriptionFetched.subscription;
            // The footer string resource is formatted with the subscription number turned into
            // text by String.valueOf.
            footerView.setText(benefitsMySubscriptionFragment.getString(2132017402, String.valueOf(subscription.number)));
            // Every price on this screen goes through UtilsKt.formatNumber with the same arguments
            // (2, true), so all amounts format alike.
            String string = benefitsMySubscriptionFragment.getString(2132017400, UtilsKt.formatNumber(subscription.totalPrice, 2, true));
            TextView textView = binderContentLayout.textView;
            textView.setText(string);
            String planText;
            // With an extra, the plan text takes three arguments: the total price, the extra's
            // name and the extra's price. Without one, it takes only the base price, not
            // totalPrice.
            if (subscription.hasExtra) {
                planText = benefitsMySubscriptionFragment.getString(2132017399, UtilsKt.formatNumber(subscription.totalPrice, 2, true), subscription.extraName, UtilsKt.formatNumber(subscription.extraPrice, 2, true));
            } else {
                planText = benefitsMySubscriptionFragment.getString(2132017397, UtilsKt.formatNumber(subscription.price, 2, true));
            }
            Intrinsics.checkNotNull(planText);
            MaterialTextView materialTextView = binderContentLayout.textView3;
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden plan line takes no layout space,
            // though its text is still set below.
            materialTextView.setVisibility(subscription.isPlanValueVisible ? 0 : 8);
            materialTextView.setText(planText);
            // The frame layout is hidden only after all three texts are filled in.
            ViewExtensionsKt.hide(benefitsMySubscriptionFragment.getBinding3().frameLayout);
        } else if (state instanceof MySubscriptionViewModel.UiState.Loading) {
            ViewExtensionsKt.show(benefitsMySubscriptionFragment.getBinding3().frameLayout);
        } else if (state instanceof MySubscriptionViewModel.UiState.LoadFailed) {
            // The view model is read before the alert is built so the method reference passed
            // below is bound to this instance.
            final MySubscriptionViewModel viewModel = benefitsMySubscriptionFragment.getViewModel();
            ViewExtensionsKt.hide(benefitsMySubscriptionFragment.getBinding3().frameLayout);
            // The alert gets a null first argument, a DispatchLambda built on the fragment, and a
            // reference to loadPremiumSubscriptionInfo on the view model.
            FragmentUtils.showErrorAlertWithMessage$default(benefitsMySubscriptionFragment, null, new DispatchLambda(14, benefitsMySubscriptionFragment), new BenefitsMySubscriptionFragment$setupObservables$2$1(0, viewModel, MySubscriptionViewModel.class, "loadPremiumSubscriptionInfo", "loadPremiumSubscriptionInfo()V", 0), 1);
        } else if (state.equals(MySubscriptionViewModel.UiState.CancelFailed.INSTANCE)) {
            final MySubscriptionViewModel viewModel2 = benefitsMySubscriptionFragment.getViewModel();
            ViewExtensionsKt.hide(benefitsMySubscriptionFragment.getBinding3().frameLayout);
            FragmentUtils.showErrorAlertWithMessage$default(benefitsMySubscriptionFragment, null, new DispatchLambda(14, benefitsMySubscriptionFragment), new BenefitsMySubscriptionFragment$setupObservables$2$2(0, viewModel2, MySubscriptionViewModel.class, "cancelSubscription", "cancelSubscription()V", 0), 1);
        } else if (state.equals(MySubscriptionViewModel.UiState.Cancelled.INSTANCE)) {
            ViewExtensionsKt.hide(benefitsMySubscriptionFragment.getBinding3().frameLayout);
            // getActivity() returns null once the fragment is detached, and in that case the state
            // is consumed without navigating back.
            ComponentActivity activity = benefitsMySubscriptionFragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            // Any UiState type without a branch ends here, so adding a state to the view model
            // needs a matching branch in this method.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
