/*
 * Navigation directions from the pump-code screen to the R.id.fromPumpCodeToPumpQrCode
 * destination. They wrap the selected station in a Bundle under the key selectedChargingStation,
 * which the destination must read back under that same key.
 */
package pump.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ToPumpQrCodeAction(
    val selectedChargingStation: BaseItem,
) : NavDirections {
    override val actionId: Int
        get() = R.id.fromPumpCodeToPumpQrCode

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putParcelable("selectedChargingStation", this.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                result.putSerializable("selectedChargingStation", this.selectedChargingStation as Serializable)
            } else {
                // Reached only when BaseItem implements neither Parcelable nor Serializable. In
                // that case every read of arguments throws, so navigation with this action fails
                // before it starts.
                throw UnsupportedOperationException(
                    BaseItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "FromPumpCodeToPumpQrCode(selectedChargingStation=$selectedChargingStation)"
}
