/*
 * Adapts the charge station repository to the StationRepository contract, turning each
 * ChargingStations entry into a generic map BaseItem with charge-station marker icons. findItems
 * maps the repository's flow list by list, getPreferences supplies default FuelPreferences and
 * isAvailable reports false.
 */
package com.zaldetra.cart.velmetro.sybevel.map.domain

import com.zaldetra.cart.velmetro.R
import com.zaldetra.cart.velmetro.sybevel.map.data.ElectricChargeStationsRepository
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.BaseMapIcons
import com.zaldetra.cart.map.domain.models.MapItemAddress
import com.zaldetra.cart.map.domain.models.StoreTypeEnum
import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.repository.StationRepository

class ElectricChargeStationsInteractor(private val sybeVelStationsRepository: ElectricChargeStationsRepository) :
    StationRepository {

    /**
     * Emits one default-constructed FuelPreferences; no stored preference is read.
     */
    override suspend fun getPreferences(): Flow<FuelPreferences> {
        return flow {
            emit(FuelPreferences())
        }
    }

    /**
     * The query argument is unused, so results depend only on the device location. itemId and
     * iconId are both name, lat and lng joined by spaces, e.g. name A at 1.0, 2.0 gives A 1.0 2.0,
     * so two stations sharing name and coordinates get the same id. Address fields other than
     * coordinates and the address text are empty strings, and every item is marked open without
     * manual pay.
     */
    override suspend fun findItems(deviceLocation: DeviceLocation, query: String): Flow<List<BaseItem>> {
        return sybeVelStationsRepository.findNearestChargingStations(deviceLocation).map { it ->
            it.map { stations ->
                BaseItem(
                    itemId = "${stations.name} ${stations.lat} ${stations.lng}",
                    iconId = "${stations.name} ${stations.lat} ${stations.lng}",
                    name = stations.name,
                    details = "",
                    address = MapItemAddress(
                        stations.coordinates,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        stations.address,
                    ),
                    mapIcons = BaseMapIcons(
                        iconResOffBoardingArrivalStart = R.drawable.marker_car_charge,
                        iconResOffNoFuelPrice = R.drawable.marker_card_pay,
                        iconResOffPrice = R.drawable.marker_card_pay,
                        iconResOffProviderPayAvailable = R.drawable.marker_car_charge_pay,
                        iconResOnNoFuelPrice = R.drawable.marker_card_pay,
                        iconResOnPrice = R.drawable.marker_car_charge_pay
                    ),
                    openingHoursText = stations.businessHours,
                    isOpen = true,
                    hasManualPay = false,
                    distanceInKm = stations.distanceInKm,
                    phone = stations.phone,
                    storeType = StoreTypeEnum.ELECTRIC_CHARGE,
                )
            }
        }
    }

    /**
     * Always false, whatever the repository returns.
     */
    override suspend fun isAvailable(): Boolean {
        return false
    }
}
