/*
 * Wraps a partner search in a cold flow that emits a single list of map items. Each item is built
 * from one domain parking entry, with fixed toll icons and the toll store type.
 */
package com.zaldetra.cart.toll.bravolio.parkinglot.domain

import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.toll.R
import domain.parking.DomainParking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import location.DeviceLocationSource

class ParkingLotQueryInteractor(
    private val repository: DeviceLocationSource
) {
    fun getParkingsByQuery(
        location: DeviceLocation,
        query: String
    ): Flow<List<BaseItem>> {
        // The fetch runs only when the flow is collected, and again on every new collection. If
        // the fetch fails, the flow ends with that exception for the collector.
        return flow {
            emit(
                repository.fetchPartners(query, location).map { parking: DomainParking ->
                    parking.document.let {
                        // Items keep the order the repository returned. The distance comes
                        // straight from the domain entry, and the first icon pair differs from the
                        // two identical dealer-pin pairs after it.
                        BaseItem(
                            it,
                            it,
                            parking.name,
                            "",
                            parking.address,
                            BaseMapIcons(
                                R.drawable.ic_icon_default,
                                R.drawable.ic_icon_default_selected,
                                R.drawable.ic_dealer_pin,
                                R.drawable.ic_dealer_pin_selected,
                                R.drawable.ic_dealer_pin,
                                R.drawable.ic_dealer_pin_selected
                            ),
                            "",
                            true,
                            false,
                            parking.distanceInKm,
                            null,
                            StoreTypeEnum.TOLL,
                            null, null, null, null, null, null,
                            // the phone and the lists at their defaults
                            0xFD000
                        )
                    }
                }
            )
        }
    }
}
