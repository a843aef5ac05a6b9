/*
 * Navigation action that carries only the selected station, writing it into a new Bundle on each
 * read of arguments as Parcelable or Serializable, depending on what BaseItem implements; if it
 * implements neither, reading arguments throws UnsupportedOperationException.
 */
package app.cart.providers

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ToPumpCodeAction(
    val selectedChargingStation: BaseItem
) : NavDirections {
    override val actionId: Int get() = 2131361939
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                putParcelable("selectedChargingStation", this@ToPumpCodeAction.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                putSerializable("selectedChargingStation", this@ToPumpCodeAction.selectedChargingStation as Serializable)
            } else {
                throw UnsupportedOperationException(BaseItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * The text names a supply-to-pump-code action rather than this class, while equality still
     * comes from the data class.
     */
    override fun toString(): String =
        "ActionSupplyFragmentToPumpCodeFragment(selectedChargingStation=" + selectedChargingStation + ")"
}
