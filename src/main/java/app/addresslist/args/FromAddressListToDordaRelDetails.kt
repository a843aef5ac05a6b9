/*
 * Builds the navigation directions that pass one address form to the details screen under the
 * "form" key. It makes the same Parcelable-then-Serializable choice as the address options
 * directions. It throws UnsupportedOperationException when AddressForm implements neither
 * interface.
 */
package app.addresslist.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm
import java.io.Serializable

data class FromAddressListToDordaRelDetails(val form: AddressForm) : NavDirections {
    override val actionId get(): Int = R.id.chooseOption_to_dordaRelDetails_Action
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so one caller's changes never reach
            // another's copy.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddressForm::class.java)) {
                result.putParcelable("form", this.form as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressForm::class.java)) {
                result.putSerializable("form", this.form as Serializable)
            } else {
                throw UnsupportedOperationException("${AddressForm::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
