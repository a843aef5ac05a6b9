/*
 * Describes the navigation action from the fuel station map to the supply screen. It passes one
 * SupplyArguments value, and as a data class two instances are equal when those values are equal.
 */
package fuelstation.map

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import java.io.Serializable
import androidx.navigation.NavDirections

data class FromFuelStationMapToSupplyDirections(val supplyArguments: SupplyArguments) : NavDirections {
    override val actionId: Int get() {
        return R.id.from_fuel_station_map_to_supply
    }

    /**
     * A fresh Bundle is built on every read, with the value stored under "supplyArguments".
     * Parcelable is preferred over Serializable for the declared class, and a class with neither
     * throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SupplyArguments::class.java)) {
            bundle.putParcelable("supplyArguments", this.supplyArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupplyArguments::class.java)) {
            bundle.putSerializable("supplyArguments", this.supplyArguments as Serializable)
        } else {
            throw UnsupportedOperationException("" + SupplyArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    override fun toString(): String {
        return "FromFuelStationMapToSupply(supplyArguments=" + supplyArguments + ")"
    }
}
