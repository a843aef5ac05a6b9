/*
 * Fetches remote addresses, discards incomplete entries, converts the rest to Address, and emits
 * the list once.
 */
package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.getUserAddressesFlow() = flow {
    remoteService
        .getAddresses()
        .filter {
            // An entry missing any one of these six fields is dropped, so a fully incomplete
            // response emits an empty list.
            it.street != null &&
                    it.number != null &&
                    it.neighborhood != null &&
                    it.postalCode != null &&
                    it.stateName != null &&
                    it.cityName != null
        }
        .map { it.toAddress() }
        .also { emit(it) }
}
