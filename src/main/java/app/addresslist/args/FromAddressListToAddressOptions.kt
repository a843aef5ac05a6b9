/*
 * Builds the navigation directions that carry one address and two boolean flags to the address
 * options screen. A navigation controller reads the action id and the argument Bundle. The address
 * goes under the "address" key, stored by whichever of Parcelable or Serializable its class
 * implements.
 */
package app.addresslist.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.user.Address
import java.io.Serializable

data class FromAddressListToAddressOptions(
    val address: Address,
    val isNotLast: Boolean, // Indicates whether this is not the last address
    val fromDordaRelFlow: Boolean // Indicates if the flow is from DordaRel feature
) : NavDirections {
    override val actionId get(): Int = R.id.fromMainToChooseOptionsFragment
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class that implements both is stored as a
            // Parcelable; the test looks at the declared class, not the runtime object.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                result.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                result.putSerializable("address", this.address as Serializable)
            } else {
                // Reached only when the class implements neither interface; every read of
                // arguments then throws before the two flags are added.
                throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            
            result.putBoolean("isNotLast", this.isNotLast) // Add isNotLast to arguments
            result.putBoolean("fromDordaRelFlow", this.fromDordaRelFlow) // Add fromDordaRelFlow to arguments
            return result
        }
}
