/*
 * Receives the fetched addresses: a non-empty list is stored on the view model and published as
 * SuccessFetchingAddressList after Loading(false), while an empty list only posts an end to
 * loading.
 */
package com.zaldetra.cart.wallet.addcard.addresslist

import app.address2.AddressState
import com.zaldetra.cart.user.Address
import kotlinx.coroutines.flow.FlowCollector

class AddressesCollector<T>(private val model: AddressListViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<Address>).isNotEmpty()) {
            model.addresses = value
            model.updateState(AddressState.Loading(false))
            model.updateState(AddressState.SuccessFetchingAddressList(value))
        }
        else
            model.setLoading(false)
    }
}
