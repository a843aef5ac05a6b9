/*
 * Loads benefit details by calling postWalletAvailable(true) before the request, then false once
 * the collector handles a value or an error is caught.
 */
package com.zaldetra.cart.loyalty.benefitdetail

import app.loyalty.BenefitDetailsViewModel
import kotlinx.coroutines.flow.catch
import loyalty.redemption.RedemptionState

internal suspend fun BenefitDetailsViewModel.getBenefitDetails(benefitId: String, hasLoyaltyPx: Boolean) {
    postWalletAvailable(true)
    loyaltyInteractor.getBenefitDetails(benefitId, hasLoyaltyPx).catch { ex ->
        mutableState.value = RedemptionState.Error(ex)
        postWalletAvailable(false)
    }.collect(BenefitDetailsCollector(this))
}
