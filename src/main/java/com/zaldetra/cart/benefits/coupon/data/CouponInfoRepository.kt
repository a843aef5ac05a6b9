package com.zaldetra.cart.benefits.coupon.data

import api.CouponsApi
import kotlinx.coroutines.flow.flow
import app.coupon.remote.CouponActivationRequest

class CouponInfoRepository(private val couponsApi: CouponsApi) {

    /**
     * Cold flow: useCoupon runs only when the flow is collected, and again on each collection.
     */
    fun activateCoupon(activate: CouponActivationRequest) = flow {
        emit(couponsApi.useCoupon(activate).toCouponActivation())
    }

    fun getUsageHistory() = flow {
        emit(couponsApi.fetchUsagesInMonth().getUsages())
    }
}
