/*
 * Loads one coupon by id near the device location from the repository's API and emits it into the
 * calling flow as a Coupons value, using the coupon type for the query and the conversion.
 */
package com.zaldetra.cart.benefits.list.data

import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Coupons>.emitCouponById(
    repository: BenefitsRepository,
    location: DeviceLocation,
    type: CouponType,
    id: Int,
) {
    val benefits = repository.benefitsApi
        .getCouponById(
            benefitsId = id,
            redeemId = type.redeemType,
            latitude = location.latitude,
            longitude = location.longitude,
        )
        .toCoupons(
            0,
            "",
            type,
        )

    // Emits exactly once per call.
    emit(benefits)
}
