package location

import com.zaldetra.cart.location.models.DeviceLocation
import java.io.Serializable

interface DeviceLocationSource {

    /**
     * Saves the location under the given id and returns the result as a Serializable.
     */
    suspend fun saveDeviceLocation(id: String, deviceLocation: DeviceLocation): Serializable
}
