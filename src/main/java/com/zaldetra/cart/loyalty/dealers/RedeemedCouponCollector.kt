package com.zaldetra.cart.loyalty.dealers

import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import kotlinx.coroutines.flow.FlowCollector

// Replaces each upstream value with the redeemed coupon data
internal class RedeemedCouponCollector(
    private val collector: FlowCollector<RedeemedCouponData>,
    private val data: RedeemedCouponData
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The Unit is ignored; every upstream emission yields the same data instance.
        this.collector.emit(data)
    }
}
