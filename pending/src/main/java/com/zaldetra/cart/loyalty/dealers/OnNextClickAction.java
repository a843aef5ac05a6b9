/*
 * Wraps a view model and a BenefitDetails as a no-argument Kotlin function; invoking it launches
 * the same next-click coroutine that NextClickListener starts, then returns Unit.
 */
package com.zaldetra.cart.loyalty.dealers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OnNextClickAction implements Function0 {

    public final BenefitDetails benefitDetails;
    public final LoyaltyDealersViewModel viewModel;

    public OnNextClickAction(LoyaltyDealersViewModel loyaltyDealersViewModel, BenefitDetails benefitDetails) {
        this.viewModel = loyaltyDealersViewModel;
        this.benefitDetails = benefitDetails;
    }

    @Override
    public final Object invoke() {
        LoyaltyDealersViewModel viewModel = this.viewModel;
        // getClass() only dereferences viewModel, so a null view model fails here before anything
        // is launched.
        viewModel.getClass();
        BenefitDetails benefitDetails = this.benefitDetails;
        Intrinsics.checkNotNullParameter(benefitDetails, "benefitDetails");
        // Mask 3 keeps the default context and start, as in NextClickListener.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoyaltyDealersViewModel$onNextClick$1(viewModel, benefitDetails, null), 3);
        return Unit.INSTANCE;
    }
}
