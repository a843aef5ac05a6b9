/*
 * Wraps each redeemed coupon in a CouponRedeemedState and forwards it to the downstream collector,
 * one state per incoming value, in the same order.
 */
package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import kotlinx.coroutines.flow.FlowCollector

internal class CouponRedeemedStateCollector(
    private val collector: FlowCollector<LoyaltyDealersViewModel.ViewState.CouponRedeemedState>
) : FlowCollector<RedeemedCouponData> {

    override suspend fun emit(value: RedeemedCouponData) {
        collector.emit(LoyaltyDealersViewModel.ViewState.CouponRedeemedState(value))
    }
}
