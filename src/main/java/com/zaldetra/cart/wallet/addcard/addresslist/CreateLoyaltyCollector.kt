/*
 * Decides the next step after the loyalty user is created, by loyalty name: one name ends in
 * Empty, another continues with ownedChassis, which clears loading itself, and any other name ends
 * in Confirmed.
 */
package com.zaldetra.cart.wallet.addcard.addresslist

import app.address2.AddressState
import kotlinx.coroutines.flow.FlowCollector

class CreateLoyaltyCollector<T>(private val model: AddressListViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (model.args?.loyaltyFormData?.loyaltyName) {
            "Peugeot Lions" -> {
                model.setLoading(false)
                model.updateState(AddressState.Empty.INSTANCE)
            }
            "Ram Society" -> model.ownedChassis()
            else -> {
                model.setLoading(false)
                model.updateState(AddressState.Confirmed.INSTANCE)
            }
        }
    }
}
