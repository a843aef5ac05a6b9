/*
 * Exposes parkings through the StationRepository contract as map items. Preferences are a default
 * FuelPreferences and availability is reported as false. findItems fetches the parkings for the
 * location from the parking repository and emits them as BaseItem values with parking marker
 * icons.
 */
package com.zaldetra.cart.toll.bravolio.map.domain.models

import app.repository.StationRepository
import com.zaldetra.cart.R
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.user.fuel.FuelPreferences
import domain.parking.DomainParking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import parking.repository.ParkingRepository

class ParkingInteractor(private val parkingRepository: ParkingRepository) : StationRepository {
    /**
     * Emits one default FuelPreferences and completes, so collectors get exactly one value.
     */
    override suspend fun getPreferences(): Flow<FuelPreferences> = flow {
        emit(FuelPreferences())
    }

    override suspend fun isAvailable(): Boolean = false

    /**
     * Maps each parking to a BaseItem: the document fills the first two arguments, distanceInKm
     * carries the distance, and every item is tagged StoreTypeEnum.TOLL. The body runs on
     * Dispatchers.IO through flowOn, while the collector keeps its own context.
     */
    override suspend fun findItems(
        location: DeviceLocation,
        query: String?
    ): Flow<List<BaseItem>> = flow {
            // Emits a single list and then completes; the list is empty when the repository
            // returns no parkings.
            emit(parkingRepository.getParkingList(location).map { parking: DomainParking ->
                BaseItem(
                    parking.document,
                    parking.document,
                    parking.name,
                    "",
                    parking.address,
                    BaseMapIcons(
                        R.drawable.ic_parking_toll_cluster,
                        R.drawable.ic_place_map_marker_parking,
                        R.drawable.ic_place_map_marker_parking_small,
                        2131231045,
                        R.drawable.ic_place_map_marker_parking_small,
                        2131231045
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
            )
        }
        .flowOn(Dispatchers.IO)
}
