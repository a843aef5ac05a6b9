/*
 * Builds the navigation action that carries an AddressForm to its destination: actionId names the
 * action, and arguments packs the form into a new Bundle under the key "form" each time it is
 * read.
 */
package app.cart.forms

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import java.io.Serializable
import androidx.navigation.NavDirections

data class FromAddressToDordaRelDetails(
    val form: AddressForm
) : NavDirections {
    override val actionId: Int get() = R.id.fromAddressToDordaRelDetails
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared class, so an AddressForm that implements Parcelable is
        // stored as a parcelable even if it is also Serializable.
        if (Parcelable::class.java.isAssignableFrom(AddressForm::class.java)) {
            result.putParcelable("form", this.form as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressForm::class.java)) {
            result.putSerializable("form", this.form as Serializable)
        } else {
            throw UnsupportedOperationException(AddressForm::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
