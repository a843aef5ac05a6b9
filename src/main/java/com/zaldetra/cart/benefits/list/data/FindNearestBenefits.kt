/*
 * Fetches benefits near the device location from the repository's API and emits them into the
 * calling flow as one list, using the coupon type for both the query and the conversion.
 */
package com.zaldetra.cart.benefits.list.data

import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.domain.models.Benefits
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Benefits>>.emitNearestBenefits(
    repository: BenefitsRepository,
    location: DeviceLocation,
    type: CouponType,
    radius: Int,
) {
    val benefits = repository.benefitsApi
        .findNearestBenefits(
            radius = radius,
            lat = location.latitude,
            log = location.longitude,
            payType = type.redeemType,
        )
        .map { it.toBenefits(type) }
        .toList()

    // Emits once per call; an empty API result still emits an empty list.
    emit(benefits)
}
