/*
 * Publishes each emitted redemption state unchanged to mutableState, calling
 * postWalletAvailable(false) first on every emission, including ShouldSelectDealer.
 */
package com.zaldetra.cart.loyalty.benefitdetail

import app.loyalty.BenefitDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import loyalty.redemption.RedemptionState

internal class RedeemCouponCollector(private val viewModel: BenefitDetailsViewModel) : FlowCollector<RedemptionState> {
    override suspend fun emit(value: RedemptionState) {
        viewModel.postWalletAvailable(false)
        viewModel.mutableState.value = value
    }
}
