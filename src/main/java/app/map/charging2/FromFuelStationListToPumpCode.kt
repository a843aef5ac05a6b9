/*
 * Navigation action from the fuel station list to the pump code destination, passing the chosen
 * BaseItem under "selectedChargingStation".
 */
package app.map.charging2

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.map.domain.models.BaseItem
import androidx.navigation.NavDirections
import java.io.Serializable

data class FromFuelStationListToPumpCode(
    val selectedChargingStation: BaseItem
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_from_fuelStationList_to_pumpCode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared BaseItem class. If BaseItem itself is not Parcelable, an
            // instance of a parcelable subclass still takes the Serializable branch or reaches the
            // exception.
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putParcelable("selectedChargingStation", this.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putSerializable("selectedChargingStation", this.selectedChargingStation as
                    Serializable)
            } else {
                // Thrown on each read of arguments when BaseItem implements neither interface.
                throw UnsupportedOperationException(
                    BaseItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
