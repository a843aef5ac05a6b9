/*
 * Redeems the benefit's coupon for the dealer from the view model's loyalty context and pushes the
 * result into the view model's state. Loading is switched on first. A failure goes to
 * onNextClickFailed, and no new state is emitted for it.
 */
package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class LoyaltyDealersOnNextClick(
    private val viewModel: LoyaltyDealersViewModel,
    private val details: BenefitDetails,
) {
    suspend operator fun invoke() {
        val loyaltyContext = viewModel.loyaltyContext
        val dealerId = loyaltyContext?.dealerId ?: ""
        viewModel.setLoading(true)
        // onEach runs before map, so onNextClickRedeemed gets the raw coupon data before the
        // matching CouponRedeemedState is published.
        viewModel.loyaltyInteractor
            .redeemCouponForDealer(details.id, dealerId)
            .onEach { couponData ->
                viewModel.onNextClickRedeemed(dealerId, couponData)
            }
            .map { couponData ->
                LoyaltyDealersViewModel.ViewState.CouponRedeemedState(couponData)
            }
            .catch { error ->
                viewModel.onNextClickFailed(details, error)
            }
            // Every emitted state goes straight into the view model's state holder.
            .collect(viewModel.mutableState::setValue)
    }
}
