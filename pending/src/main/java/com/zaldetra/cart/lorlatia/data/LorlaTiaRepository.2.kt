package com.zaldetra.cart.lorlatia.data

import com.zaldetra.cart.location.models.DeviceLocation
import app.lorlatia.data.DealerRadiusApi
import kotlinx.coroutines.flow.flow
import util.roundToIntSafe

class LorlaTiaRepository(
    private val myDealersService: DealerRadiusApi
) {
    /**
     * Results are sorted by ascending distance, so the nearest dealer comes first.
     */
    private suspend fun findNearestDealersByRadius(location: DeviceLocation, radius: Double) =
        myDealersService.findByRadius(
            location.latitude,
            location.longitude,
            radius.roundToIntSafe(),
            "cart",
            Int.MAX_VALUE,
            Int.MIN_VALUE,
            0
        ).sortedBy { it.distance }
            .map { it.toLorlaTia() }

    /**
     * Cold flow with no dispatcher set: the request runs on each collection in the collector's
     * context, and failures reach the collector.
     */
    fun  fetchNearestDealersByRadius(deviceLocation: DeviceLocation) = flow {
        emit(findNearestDealersByRadius(deviceLocation, deviceLocation.radius))
    }

    fun fetchDealersCategories() = flow {
        emit(myDealersService.findCategories(brandName = "cart").toDealerCategories())
    }

    fun fetchDealerDetails(dealerCode: String) = flow {
        emit(myDealersService.findDealerDetails(dealerCode).toDealerDetails())
    }
}
