package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import kotlinx.coroutines.flow.FlowCollector

// Reports the error with a retry that repeats the next click
internal suspend fun FlowCollector<Unit>.benefitDetailsErrorHandler(
    viewModel: LoyaltyDealersViewModel,
    it: Throwable,
    benefitDetails: BenefitDetails
) {
    // Nothing is emitted here, so after a failure the flow completes without a value.
    viewModel.reportError(it) {
        viewModel.onNextClick(benefitDetails)
    }
}
