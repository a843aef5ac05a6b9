/*
 * Carries the chosen charging station, a BaseItem, as the only argument of the navigation action
 * named by actionId, under the key "selectedChargingStation". A fresh Bundle is built on each read
 * of arguments. equals and hashCode look only at the station, so actions for equal stations
 * compare equal.
 */
package app.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

class SelectChargingStationAction(
    val selectedChargingStation:BaseItem
) : NavDirections {
    override val actionId = R.id.actionSelectChargingStationFragmentToAvailableStationBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes precedence, so a BaseItem that implements both interfaces goes
            // through putParcelable. One that implements neither makes every read of arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putParcelable("selectedChargingStation",
                        this.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putSerializable("selectedChargingStation", this.selectedChargingStation as Serializable)
            } else {
                throw UnsupportedOperationException(BaseItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectChargingStationAction) return false

        if (selectedChargingStation != other.selectedChargingStation) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedChargingStation.hashCode()
    }

    override fun toString(): String {
        return "ActionPixPaymentFragmentToFuelPumpCode(" +
                "selectedChargingStation=$selectedChargingStation)"
    }
}
