/*
 * Adapts a flow of redeemed coupon data into a flow of CouponRedeemedState view states, with no
 * buffering.
 */
package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CouponRedeemedStateFlow(
    private val flow: Flow<RedeemedCouponData>
) : Flow<LoyaltyDealersViewModel.ViewState.CouponRedeemedState> {
    override suspend fun collect(
        collector: FlowCollector<LoyaltyDealersViewModel.ViewState.CouponRedeemedState>
    ) {
        // A fresh wrapper is made on every collect call, and the upstream flow is collected again
        // each time.
        val couponRedeemedStateCollector = CouponRedeemedStateCollector(collector)
        flow.collect(couponRedeemedStateCollector)
    }
}
