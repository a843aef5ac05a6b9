/*
 * Handles a click by reading the BenefitDetails from the fragment's navigation arguments and, when
 * one is present, launching the view model's next-click coroutine with it.
 */
package com.zaldetra.cart.loyalty.dealers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;

import kotlinx.coroutines.BuildersKt;

import loyalty.args.LoyaltyDealersFragmentArgs;
import androidx.lifecycle.ViewModelKt;

public final class NextClickListener implements View.OnClickListener {

    public final LoyaltyDealersFragment fragment;

    public NextClickListener(LoyaltyDealersFragment loyaltyDealersFragment) {
        this.fragment = loyaltyDealersFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] properties = LoyaltyDealersFragment.bindingProperties;
        LoyaltyDealersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // navArgs is read lazily through getValue(), and the benefitDetails it holds can be null.
        BenefitDetails benefitDetails = ((LoyaltyDealersFragmentArgs) fragment.navArgs.getValue()).benefitDetails;
        // Without a benefit the click does nothing: no coroutine starts and no error is raised.
        if (benefitDetails != null) {
            LoyaltyDealersViewModel viewModel = fragment.getViewModel();
            // The trailing 3 leaves the context and start arguments at their defaults, so the
            // coroutine runs in viewModelScope and starts at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoyaltyDealersViewModel$onNextClick$1(viewModel, benefitDetails, null), 3);
        }
    }
}
