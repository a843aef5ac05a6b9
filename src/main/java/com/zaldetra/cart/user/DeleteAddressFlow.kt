/*
 * Emits Unit once, and only after the remote delete call returns without throwing.
 */
package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.deleteAddressFlow(addressId: String) = flow {
    remoteService.deleteAddress(addressId)
    emit(Unit)
}
