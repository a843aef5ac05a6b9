package state

import app.address2.AddressListItem
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm

/**
 * Used by UserAddressListViewModel (the toll signup's saved
 * addresses): loading, the user's addresses (or none, or a failed lookup), and the registration
 * with the chosen address done or failed.
 */
sealed class AddressListState {
    object Loading : AddressListState()

    object Error : AddressListState()

    object Empty : AddressListState()

    data class Addresses(val addresses: List<AddressListItem>) : AddressListState()

    object RegisterError : AddressListState()

    data class Registered(val addressForm: AddressForm) : AddressListState()
}
