/*
 * Looks up partners that match a text query near the device. Each API result becomes a domain
 * parking entry, and the device location is passed into that conversion.
 */
package com.zaldetra.cart.toll.bravolio.parkinglot.data

import app.partners.PartnerApi
import com.zaldetra.cart.location.models.DeviceLocation
import domain.parking.DomainParking
import location.DeviceLocationSource

class FetchPartnersByQueryRepositoryRepositoryImpl(
    private val dataSource: PartnerApi
) : DeviceLocationSource {
    override suspend fun fetchPartners(
        query: String,
        location: DeviceLocation
    ): List<DomainParking> =
        dataSource
            .fetchPartners(query, location.latitude, location.longitude)
            .map { it.toParkingItem(location) }
}
