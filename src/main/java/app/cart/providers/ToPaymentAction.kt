/*
 * Navigation action that writes the reserve id, the optional Velmetro, the fill-tank flag, the
 * selected station and the optional fuel name into a new Bundle under fixed keys each time
 * arguments is read. Each object value goes through putParcelable or putSerializable, chosen by
 * which interface its declared class implements. The text form of the action uses a name that
 * differs from the class name.
 */
package app.cart.providers

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro
import com.zaldetra.cart.map.domain.models.BaseItem
import java.io.Serializable

data class ToPaymentAction(
    val reserveId: String,
    val velmetro: Velmetro?,
    val isNotFillTank: Boolean,
    val selectedChargingStation: BaseItem,
    val fuelName: String?
) : NavDirections {
    override val actionId: Int get() = 2131361938
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("reserveId", this@ToPaymentAction.reserveId)
            // The type check picks putParcelable or putSerializable at runtime. If Velmetro is
            // neither, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Velmetro::class.java)) {
                // velmetro is nullable, so a null value is still stored under its key.
                putParcelable("velmetro", this@ToPaymentAction.velmetro as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Velmetro::class.java)) {
                putSerializable("velmetro", this@ToPaymentAction.velmetro as Serializable?)
            } else {
                throw UnsupportedOperationException(Velmetro::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("isNotFillTank", this@ToPaymentAction.isNotFillTank)
            // Unlike velmetro, this field is non-null and is cast to a non-null type, but the
            // runtime choice is the same as above.
            if (Parcelable::class.java.isAssignableFrom(BaseItem::class.java)) {
                putParcelable("selectedChargingStation", this@ToPaymentAction.selectedChargingStation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseItem::class.java)) {
                putSerializable("selectedChargingStation", this@ToPaymentAction.selectedChargingStation as Serializable)
            } else {
                throw UnsupportedOperationException(BaseItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null fuelName is still written under its key, as a null string.
            putString("fuelName", this@ToPaymentAction.fuelName)
        }

    /**
     * Data class equality and hashCode still use all five constructor fields; only the text form
     * is overridden.
     */
    override fun toString(): String =
        "ActionSupplyFragmentToPaymentFragment(reserveId=" + reserveId + ", velmetro=" + velmetro +
                ", isNotFillTank=" + isNotFillTank + ", selectedChargingStation=" + selectedChargingStation +
                ", fuelName=" + fuelName + ")"
}
