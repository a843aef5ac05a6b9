/*
 * After user data is updated, each emission starts createLoyaltyUser, the next step of the signup
 * chain.
 */
package com.zaldetra.cart.wallet.addcard.addresslist

import kotlinx.coroutines.flow.FlowCollector

class SubscribeLoyaltyCollector<T>(private val model: AddressListViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        model.createLoyaltyUser()
    }
}
