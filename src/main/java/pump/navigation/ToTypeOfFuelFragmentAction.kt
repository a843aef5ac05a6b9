/*
 * Directions from the pump-code fragment to the type-of-fuel fragment. They bundle the reserve id
 * as a String, the available hoses as a Parcelable array, and the selected station under three
 * fixed keys.
 */
package pump.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

/**
 * Because fuelTypes is an Array, the generated equals and hashCode compare it by reference. Two
 * actions with equal hoses in different arrays are therefore unequal.
 */
data class ToTypeOfFuelFragmentAction(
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
            // This compiles only because Hose is Parcelable. The destination has to read the key
            // fuelTypes back as a Parcelable array.
            result.putParcelableArray("fuelTypes", this.fuelTypes)
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putParcelable("selectedChargingStation", this.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putSerializable("selectedChargingStation", this.selectedChargingStation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BaseItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * contentToString lists each hose. Plain interpolation of the array would print only its
     * identity.
     */
    override fun toString(): String =
        "ActionFuelPumpCodeFragmentToTypeOfFuelFragment(reserveId=$reserveId, fuelTypes=" +
            fuelTypes.contentToString() + ", selectedChargingStation=$selectedChargingStation)"
}
