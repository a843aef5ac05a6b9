/*
 * Puts one AddressForm into the navigation arguments of a fixed action, under the key "address".
 * The Bundle is rebuilt on every read of arguments. Equality and hash depend only on the address,
 * so two actions that carry equal forms are interchangeable.
 */
package address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import java.io.Serializable

class DeliveryAddressAction(
    val address: AddressForm,
) : NavDirections {

    override val actionId = R.id.action_from_tag_delivery_details_to_tag_delivery_payment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the instance, so every read takes the
            // same branch. Parcelable wins when the form implements it; otherwise the form is
            // stored as Serializable.
            if (Parcelable::class.java.isAssignableFrom(AddressForm::class.java)) {
                result.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressForm::class.java)) {
                result.putSerializable("address", this.address as Serializable)
            } else {
                throw UnsupportedOperationException(AddressForm::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAddressAction) return false

        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override fun toString(): String {
        return "FromDordaRelDetailsToDordaRelPayment(address=$address)"
    }

}
