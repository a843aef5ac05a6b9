package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.user.Address

/** From the address list to the address form: a null address adds one, a given one is edited. */
class ActionAddressListToAddAddress(private val address: Address?, private val fromAddressList: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.fromAddressListToNewAddressFragment
    override val arguments: Bundle get() = bundleOf("address" to address, "fromAddressList" to fromAddressList)
}
