/*
 * Describes one navigation from the pump-code screen to the destination behind
 * R.id.fromPumpCodeToFendaLio, carrying the selected station. The navigation library reads
 * actionId and arguments when this object is passed to navigate.
 */
package pump.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ToFendaLioAction(
    val selectedChargingStation: BaseItem,
) : NavDirections {
    override val actionId: Int
        get() = R.id.fromPumpCodeToFendaLio

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class BaseItem, not the runtime instance, so every call
            // takes the same branch. Parcelable wins if BaseItem implements both interfaces.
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

    override fun toString(): String =
        "FromPumpCodeToFendaLio(selectedChargingStation=$selectedChargingStation)"
}
