package state

import app.address.PostalAddress

/**
 * Used by UserAddressViewModel (the toll signup's address
 * form), which emits the postal code lookup, registration and update results, and from
 * BravoLioAddressFragment, which sets Valid or Invalid after checking the typed fields.
 */
sealed class UserAddressState {
    object InvalidPostalCode : UserAddressState()
    object PostalCodeValid : UserAddressState()
    object PostalCodeFailed : UserAddressState()
    class AddressLoaded(@JvmField val address: PostalAddress) : UserAddressState()
    object Valid : UserAddressState()
    object Invalid : UserAddressState()
    object Loading : UserAddressState()
    object RegisterFailed : UserAddressState()
    object RegisterSuccess : UserAddressState()
    object UpdateAddressFailed : UserAddressState()
    object UpdateAddressSuccess : UserAddressState()
}
