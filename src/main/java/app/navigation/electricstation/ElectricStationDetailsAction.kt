/*
 * Describes the navigation step from the electric-station map to the station details screen,
 * carrying one BaseItem. When navigation reads `arguments`, the item is put into a new Bundle
 * under "selectedChargingStation", as a Parcelable if possible and otherwise as a Serializable.
 * Equality and hash code depend only on that item.
 */
package app.navigation.electricstation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

class ElectricStationDetailsAction(val selectedChargingStation: BaseItem) : NavDirections {
    override val actionId: Int = R.id.fromElectricStationMapToElectricStationDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes priority when BaseItem implements both interfaces. If it implements
            // neither, reading `arguments` throws instead of producing an incomplete Bundle.
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putParcelable("selectedChargingStation", this.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putSerializable("selectedChargingStation", this.selectedChargingStation as Serializable)
            } else {
                throw UnsupportedOperationException("${BaseItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // `!is` is also true for null, so no separate null check is needed before the field
        // comparison.
        other !is ElectricStationDetailsAction -> false
        selectedChargingStation != other.selectedChargingStation -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = selectedChargingStation.hashCode()
        return result
    }

    override fun toString(): String {
        // The text names the action by its destination id rather than by the class name.
        return "FromElectricStationMapToElectricStationDetails(selectedChargingStation=$selectedChargingStation)"
    }
}
