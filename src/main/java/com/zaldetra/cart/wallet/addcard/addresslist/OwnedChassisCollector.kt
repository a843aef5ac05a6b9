/*
 * Finishes the chassis step: any emitted value clears loading and confirms, without reading the
 * value.
 */
package com.zaldetra.cart.wallet.addcard.addresslist

import app.address2.AddressState
import kotlinx.coroutines.flow.FlowCollector

class OwnedChassisCollector<T>(private val model: AddressListViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        model.setLoading(false)
        model.updateState(AddressState.Confirmed.INSTANCE)
    }
}
