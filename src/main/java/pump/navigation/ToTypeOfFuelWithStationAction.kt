/*
 * Directions using the same action id and the same three Bundle keys as
 * ToTypeOfFuelFragmentAction. Both classes therefore reach the type-of-fuel fragment with an
 * identical argument layout: reserve id, hose array and selected station.
 */
package pump.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ToTypeOfFuelWithStationAction(
    val reserveId: String,
    val fuelTypes: Array<Hose>,
    val selectedChargingStation: BaseItem,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fuelPumpCodeFragment_to_typeOfFuelFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("reserveId", this.reserveId)
            // Stored as a Parcelable array, which needs Hose to implement Parcelable. An empty
            // array is stored as-is.
            result.putParcelableArray("fuelTypes", this.fuelTypes)
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putParcelable("selectedChargingStation", this.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putSerializable("selectedChargingStation", this.selectedChargingStation as Serializable)
            } else {
                // Thrown on every arguments read if BaseItem implements neither Parcelable nor
                // Serializable, since the check depends only on the class.
                throw UnsupportedOperationException(
                    BaseItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * This prints the same text as ToTypeOfFuelFragmentAction, so log lines cannot tell the two
     * classes apart.
     */
    override fun toString(): String =
        "ActionFuelPumpCodeFragmentToTypeOfFuelFragment(reserveId=$reserveId, fuelTypes=" +
            fuelTypes.contentToString() + ", selectedChargingStation=$selectedChargingStation)"
}
