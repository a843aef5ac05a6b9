/*
 * Wraps the coupon API in cold flows. One path turns a coupon into an activation request, sends it
 * and emits the mapped activation; the other emits the month's usage records.
 */
package com.zaldetra.cart.benefits.coupon.data

import api.CouponsApi
import kotlinx.coroutines.flow.flow
import app.coupon.remote.CouponActivationRequest
import com.zaldetra.cart.benefits.list.domain.models.Coupons

class CouponInfoRepository(private val couponsApi: CouponsApi) {

    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again. A
     * failing call reaches the collector as an exception.
     */
    fun activateCoupon(activate: CouponActivationRequest) = flow {
        emit(couponsApi.useCoupon(activate).toCouponActivation())
    }

    /**
     * Activates [coupon]: the request carries the coupon, its organization, its category and the
     * branch address (null without a branch).
     */
    fun activateCoupon(coupon: Coupons) = activateCoupon(
        CouponActivationRequest(
            coupon.id.toString(),
            coupon.title,
            coupon.rules,
            coupon.description,
            coupon.redeemTemplate,
            coupon.getOrganization().id.toString(),
            coupon.getOrganization().name,
            coupon.categoryId.toString(),
            coupon.categoryName,
            coupon.branch?.fullAddress
        )
    )

    /**
     * Emits one list of usages per collection, taken from the month's usage response.
     */
    fun getUsageHistory() = flow {
        emit(couponsApi.fetchUsagesInMonth().getUsages())
    }
}
