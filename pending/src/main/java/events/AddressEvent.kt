package events

import app.address.PostalAddress
import com.zaldetra.cart.user.Address

/** The billing-address form's states: lookup, validation and saving. */
sealed class AddressEvent {
    object Loading : AddressEvent()
    object Failure : AddressEvent()
    class Saved(val address: Address, val isFirstAddress: Boolean) : AddressEvent()
    object Updated : AddressEvent()
    object InvalidPostalCode : AddressEvent()
    object SearchingPostalCode : AddressEvent()
    object LookupFailed : AddressEvent()
    class PostalAddressLoaded(val postalAddress: PostalAddress) : AddressEvent()
    object ValidForm : AddressEvent()
    object InvalidForm : AddressEvent()
    class AddAddress(val address: Address) : AddressEvent()
    object DeleteAddress : AddressEvent()
}
