/*
 * Looks up charging stations around a device location through ChargeStationApi and exposes them as
 * a Flow of domain ChargingStations. findNearestChargingStations wraps
 * findNearestChargingStationsAvailable, which queries findNearestChargingStationByDistance at
 * growing radii.
 */
package com.zaldetra.cart.velmetro.sybevel.map.data

import app.cart.charging.ChargingStationRemote
import chargestation.api.ChargeStationApi
import com.zaldetra.cart.velmetro.sybevel.map.domain.ChargingStations
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ElectricChargeStationsRepository(private val electricChargeStationsApi: ChargeStationApi) {

    // Widens the search radius step by step until some stations are found.
    suspend fun findNearestChargingStationsAvailable(deviceLocation: DeviceLocation): List<ChargingStationRemote> {
        // Radii run 10, 20, then 30, and the 30 result is returned even when empty, so at most
        // three API calls happen. For example, empty at 10 and three stations at 20 returns those
        // three.
        var chargingStations = findNearestChargingStationByDistance(deviceLocation, 10.0)
        if (chargingStations.isEmpty()) {
            chargingStations = findNearestChargingStationByDistance(deviceLocation, 20.0)
        }
        if (chargingStations.isEmpty()) {
            chargingStations = findNearestChargingStationByDistance(deviceLocation, 30.0)
        }
        return chargingStations
    }

    suspend fun findNearestChargingStationByDistance(deviceLocation: DeviceLocation, distance: Double): List<ChargingStationRemote> {
        // Only the coordinates and distance vary; the first two arguments stay at Int.MAX_VALUE
        // and 0, and only the response's data list is returned.
        return electricChargeStationsApi.fetchNearestChargeStations(
            Int.MAX_VALUE,
            0,
            deviceLocation.latitude,
            deviceLocation.longitude,
            distance
        ).data
    }

    fun findNearestChargingStations(deviceLocation: DeviceLocation): Flow<List<ChargingStations>> {
        // The flow is cold: the whole lookup reruns on each collection and emits one mapped list.
        return flow {
            emit(findNearestChargingStationsAvailable(deviceLocation).map {
                it.toChargingStations(deviceLocation)
            })
        }
    }
}
