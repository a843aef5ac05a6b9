/*
 * Relabels a signal-only flow by replacing each Unit from the wrapped flow with the fixed coupon
 * data, so it emits exactly as many items as it receives.
 */
package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemedCouponFlow(
    private val flow: Flow<Unit>,
    private val data: RedeemedCouponData
) : Flow<RedeemedCouponData> {
    override suspend fun collect(collector: FlowCollector<RedeemedCouponData>) {
        val redeemedCouponCollector = RedeemedCouponCollector(collector, data)
        flow.collect(redeemedCouponCollector)
    }
}
