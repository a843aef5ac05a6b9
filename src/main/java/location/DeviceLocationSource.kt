package location

import com.zaldetra.cart.location.models.DeviceLocation
import domain.parking.DomainParking

interface DeviceLocationSource {

    /**
     * The partners (parking lots) matching the query, each placed relative to the device location.
     */
    suspend fun fetchPartners(query: String, location: DeviceLocation): List<DomainParking>
}
