package com.zaldetra.cart.toll.bravolio.parkinglot.domain

import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.toll.R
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
        // Cold flow: every collection runs the fetch again, emits one list and completes. Fetch
        // errors reach the collector.
        return flow {
            emit(
                repository.fetchPartners(query, location).map { parking ->
                    parking.document.let {
                        // The partner document is both key and placeId, so two partners sharing a
                        // document share a key.
                        BaseItem(
                            key = it,
                            placeId = it,
                            name = parking.name,
                            pinType = "",
                            address = parking.address,
                            baseMapIcons =
                                BaseMapIcons(
                                    iconResId = R.drawable.ic_icon_default,
                                    iconSelectedResId = R.drawable.ic_icon_default_selected,
                                    pinResId = R.drawable.ic_dealer_pin,
                                    pinSelectedResId = R.drawable.ic_dealer_pin_selected,
                                    pinTapResId = R.drawable.ic_dealer_pin,
                                    pinTapSelectedResId = R.drawable.ic_dealer_pin_selected
                                ),
                            workingHours = "",
                            isInBusiness = true,
                            isInactive = false,
                            distanceInKm = parking.distanceInKm,
                            calendarItems = null,
                            storeTypeCode = StoreTypeEnum.TOLL
                        )
                    }
                }
            )
        }
    }
}
