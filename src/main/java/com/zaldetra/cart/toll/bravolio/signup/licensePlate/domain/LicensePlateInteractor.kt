/*
 * Wraps the plate service's change and availability calls in cold flows that each emit one result
 * when collected.
 */
package com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain

import kotlinx.coroutines.flow.flow
import plate.LicensePlateChangeRequestBody
import repository.ServiceRepository

class LicensePlateInteractor(
    private val plateService: ServiceRepository
) {
    fun changeLicensePlate(requestBody: LicensePlateChangeRequestBody) = flow { emit(plateService.execute(requestBody)) }

    /**
     * Nothing is sent until the flow is collected, and each new collection calls lookup again.
     */
    fun checkPlateAvailabity(query: String) = flow {
        emit(plateService.lookup(query))
    }
}
