/*
 * Wraps dealer API calls in cold flows that run only when collected and each emit one value.
 * Categories come back sorted by name. Nearest dealers are searched around a location with a
 * radius that widens when nothing is found, then sorted by distance. Dealer details are built from
 * the first service entry, with empty defaults for anything missing.
 */
package com.zaldetra.cart.lorlatia.data

import app.lorlatia.data.DealerRadiusApi
import app.timeslot.LorlaTiaDetails
import app.timeslot.LorlaTiaDetailsButton
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.flow
import util.roundToIntSafe

class LorlaTiaRepository(
    private val myDealersService: DealerRadiusApi
) {

    fun fetchDealersCategories() = flow {
        val categories = myDealersService.getCategories("cart").map {
           it.toLorlaTiaCategory()
        }.sortedBy { it.name }
        emit(categories)
    }


    fun fetchNearestDealersByRadius(location: DeviceLocation) = flow {
        // widen the search radius (10, 20, 30) until dealers are found
        var delers =  findNearestDealersByRadius(location, 10.0)
        // Each retry is a new request, so at most three calls are made. If the 30 radius still
        // finds nothing, an empty list is emitted.
        if (delers.isEmpty()) delers =  findNearestDealersByRadius(location, 20.0)
        if (delers.isEmpty()) delers =  findNearestDealersByRadius(location, 30.0)
        emit(delers)
    }

    fun fetchDealerDetails(dealerCode: String) = flow {
        // This fallback action has empty texts and a zero location. It is used when the first
        // entry has no action or when there is no entry at all.
        val buttonEmpty = LorlaTiaDetailsButton("", "", DeviceLocation(0.0, 0.0))
        myDealersService.getDealerServices(dealerCode).run {
            val title = firstOrNull()?.title ?: ""
            val richText = firstOrNull()?.richText ?: ""
            val simpleText = firstOrNull()?.simpleText ?: ""
            @Suppress("UNCHECKED_CAST")
            val dealerData = firstOrNull()?.detailItems as List<app.timeslot.LorlaTiaDetailsItem>? ?: emptyList()
            val primaryButton = firstOrNull()?.primaryAction ?: buttonEmpty
            val secondaryButton = firstOrNull()?.secondaryAction ?: buttonEmpty

            emit(
                LorlaTiaDetails(
                    title,
                    richText,
                    simpleText,
                    primaryButton,
                    secondaryButton,
                    dealerData
                )
            )
        }
    }

    private suspend fun findNearestDealersByRadius(location: DeviceLocation, radius: Double) =
        myDealersService.findByRadius(
            location.latitude,
            location.longitude,
            radius.roundToIntSafe(),
            "cart",
            Int.MAX_VALUE,
            Int.MIN_VALUE,
            0
        ).map { it.toLorlaTia() }
            .sortedBy { it.distanceInKm }
}
