/*
 * Carries the selected charging station as a Navigation Component action from the station list to
 * its details. arguments wraps the station in a Bundle under the selectedChargingStation key, and
 * value equality rests on that one property.
 */
package app.map.charging

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

/** Navigation action from the electric station list to the station details, carrying the selected station. */
class ElectricStationListToDetailsAction(
    val selectedChargingStation: BaseItem
) : NavDirections {

    /**
     * Each read builds a new Bundle. The branch depends only on the declared BaseItem class, so
     * Parcelable is tried before Serializable and the choice never changes between calls.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
            result.putParcelable("selectedChargingStation",
                    this.selectedChargingStation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
            result.putSerializable("selectedChargingStation",
                    this.selectedChargingStation as Serializable)
        } else {
            // Raised on reading arguments rather than at construction.
            throw UnsupportedOperationException(BaseItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() {
        return R.id.from_electric_station_list_to_electric_station_details
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ElectricStationListToDetailsAction

        if (selectedChargingStation != other.selectedChargingStation) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only the station, so equal actions share a hash.
        return selectedChargingStation.hashCode()
    }

    override fun toString(): String {
        return "FromElectricStationListToElectricStationDetails(selectedChargingStation=$selectedChargingStation)"
    }
}
