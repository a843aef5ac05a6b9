/*
 * Serves nearby benefits by taking the repository's flow of benefit lists and dropping every entry
 * that has no coupons.
 */
package com.zaldetra.cart.benefits.list.domain

import com.zaldetra.cart.benefits.CouponType
import com.zaldetra.cart.benefits.list.data.BenefitsRepository
import com.zaldetra.cart.benefits.list.domain.models.Benefits
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * @see [Benefits]
 * @see [BenefitsRepository]
 */
class BenefitsInteractor(
    val benefitsRepository: BenefitsRepository,
) {
    suspend fun getBenefitsList(
        radius: Int,
        type: CouponType,
        userLocation: DeviceLocation,
    ): Flow<List<Benefits>> = benefitsRepository.findNearestBenefits(
        radius,
        type,
        userLocation,
    ).map { benefits ->
        benefits.filter {
            // The filter runs on each emitted list and keeps the order of the remaining entries;
            // if no entry is left, an empty list is still emitted.
            it.coupons.isNotEmpty()
        }
    }
}
