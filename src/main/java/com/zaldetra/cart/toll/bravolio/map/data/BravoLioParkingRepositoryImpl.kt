/*
 * Turns a device location into nearby DomainParking entries: getParkingListAvailable queries
 * ParkingApi with growing radii, and getParkingList converts each RemoteParking through
 * toParkingItem, passing the location along.
 */
package com.zaldetra.cart.toll.bravolio.map.data

import com.zaldetra.cart.location.models.DeviceLocation
import domain.parking.DomainParking
import parking.repository.ParkingRepository
import parking.search.ParkingApi
import parking.search.RemoteParking

class BravoLioParkingRepositoryImpl(private val api: ParkingApi) : ParkingRepository {
    override suspend fun getParkingList(location: DeviceLocation): List<DomainParking> {
        return getParkingListAvailable(location).map { it.toParkingItem(location) }
    }

    // Widens the search radius step by step until some parkings are found.
    suspend fun getParkingListAvailable(location: DeviceLocation): List<RemoteParking> {
        var parkingList: List<RemoteParking> =
            api.findClosest(location.latitude, location.longitude, 10.0)
        // Example: an empty result at 10.0 leads to a call with 20.0, then one with 30.0; if all
        // three are empty, the empty list is returned.
        if (parkingList.isEmpty()) {
            parkingList = api.findClosest(location.latitude, location.longitude, 20.0)
        }
        if (parkingList.isEmpty()) {
            parkingList = api.findClosest(location.latitude, location.longitude, 30.0)
        }
        return parkingList
    }
}
