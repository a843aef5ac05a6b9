package com.zaldetra.cart.benefits.coupon.data

import app.coupon.remote.CouponActivationRequest
import com.zaldetra.cart.benefits.coupon.domain.CouponActivation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request blocks of CouponInfoRepository's flows: each call asks the API once and emits the
 * answer.
 */
internal suspend fun FlowCollector<CouponActivation>.emitCouponActivation(
    repository: CouponInfoRepository,
    request: CouponActivationRequest,
) {
    emit(repository.couponsApi.useCoupon(request).toCouponActivation())
}

internal suspend fun FlowCollector<Int>.emitUsageHistory(repository: CouponInfoRepository) {
    emit(repository.couponsApi.fetchUsagesInMonth().getUsages())
}
