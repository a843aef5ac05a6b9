/*
 * Redeems a benefit and turns the result into RedemptionState values, which RedeemCouponCollector
 * writes to the view model. Internal vouchers first read the loyalty info to get a dealer code.
 * Other benefits are redeemed against a domain built from the cart brand's flavor name.
 */
package com.zaldetra.cart.loyalty.benefitdetail

import app.loyalty.BenefitDetailsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import loyalty.model.LoyaltyDealerState
import loyalty.redemption.RedemptionState
import ui.support.CartBrandFinder

internal suspend fun BenefitDetailsViewModel.redeemCoupon(benefitId: String) {
    postWalletAvailable(true)
    val couponFlow: Flow<RedemptionState>
    // This depends on benefitDetails already holding the details of the current benefit.
    if (benefitDetails.isInternalVoucher) {
        // flatMapLatest cancels a redemption that is still running if the loyalty info emits
        // again.
        couponFlow = loyaltyInteractor.getLoyaltyInfo().flatMapLatest { dealerState ->
            redeemVoucher(benefitId, dealerState)
        }
    } else {
        couponFlow = loyaltyInteractor.redeemCouponForDealer(
            benefitId,
            "benefits.${CartBrandFinder.findCartBrand().flavorName}.com",
        ).map {
            RedemptionState.CouponRedeemed(it)
        }
    }
    couponFlow.catch { ex ->
        mutableState.value = RedemptionState.Error(ex)
        postWalletAvailable(false)
    }.collect(RedeemCouponCollector(this))
}

private fun BenefitDetailsViewModel.redeemVoucher(benefitId: String, dealerState: LoyaltyDealerState): Flow<RedemptionState> {
    return when (dealerState) {
        is LoyaltyDealerState.Dealer -> {
            loyaltyInteractor.redeemCouponForDealer(
                benefitId,
                dealerState.dealerCode,
            ).map {
                RedemptionState.CouponRedeemed(it)
            }
        }
        else -> flowOf(RedemptionState.ShouldSelectDealer(benefitDetails))
    }
}
