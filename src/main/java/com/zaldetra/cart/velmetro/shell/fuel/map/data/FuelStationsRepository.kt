/*
 * Finds fuel stations near a device location as a cold Flow. Each collection calls the API with
 * radius 10 and widens to 20 and then 30 only while the result stays empty. It emits one sorted
 * list, which can still be empty after all three tries.
 */
package com.zaldetra.cart.velmetro.shell.fuel.map.data

import app.fuel2.FuelStationComparator
import app.fuel2.FuelStationsApi
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FuelStationsRepository(private val fuelStationsApi: FuelStationsApi) {

    /**
     * Maps the API response to FuelStations and orders them with FuelStationComparator(0). Because
     * distance defaults to 10.0 before serviceType, callers must pass serviceType by name.
     */
    private suspend fun findNearestFuelStationsByDistance(location: DeviceLocation, distance: Double = 10.0, serviceType: String): List<FuelStations> {
        val response = fuelStationsApi.fetchNearestStations(
            Integer.MAX_VALUE,
            0,
            location.latitude,
            location.longitude,
            distance,
            serviceType
        )

        return response.data
                .map { it.toFuelStations() }
                .sortedWith(FuelStationComparator(0))
    }

    fun findNearestFuelStations(
        location: DeviceLocation,
        serviceType: String
    ): Flow<List<FuelStations>> = flow {
        // first attempt with radius 10
        var result = findNearestFuelStationsByDistance(location, serviceType = serviceType)

        // retry with radius 20
        if (result.isEmpty()) {
            // Runs only when radius 10 found nothing. An API exception escapes the flow instead of
            // moving on to the next radius.
            result = findNearestFuelStationsByDistance(location, distance = 20.0, serviceType = serviceType)
        }

        // retry with radius 30
        if (result.isEmpty()) {
            result = findNearestFuelStationsByDistance(location, distance = 30.0, serviceType = serviceType)
        }

        // emit
        emit(result)
    }

}
