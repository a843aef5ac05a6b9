package parking.repository

import com.zaldetra.cart.location.models.DeviceLocation
import domain.parking.DomainParking

/** Partner parking lots that accept the toll tag, near a location. */
interface ParkingRepository {
    suspend fun getParkingList(location: DeviceLocation): List<DomainParking>
}
