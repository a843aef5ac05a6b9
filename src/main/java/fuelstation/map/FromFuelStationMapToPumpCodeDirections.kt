/*
 * Describes the navigation action from the fuel station map to the pump code screen. It carries
 * the selected BaseItem, which arguments stores under the key "selectedChargingStation".
 */
package fuelstation.map

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable
import androidx.navigation.NavDirections

data class FromFuelStationMapToPumpCodeDirections(val selectedChargingStation: BaseItem) : NavDirections {
    override val actionId: Int get() {
        return R.id.from_fuel_station_map_to_pump_code
    }

    /**
     * Each read builds a fresh Bundle. Parcelable is tried before Serializable on BaseItem's
     * declared class, and a class with neither fails with UnsupportedOperationException when
     * arguments is first read.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
            bundle.putParcelable("selectedChargingStation", this.selectedChargingStation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
            bundle.putSerializable("selectedChargingStation", this.selectedChargingStation as Serializable)
        } else {
            throw UnsupportedOperationException("" + BaseItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun toString(): String {
        return "FromFuelStationMapToPumpCode(selectedChargingStation=" + selectedChargingStation + ")"
    }
}
