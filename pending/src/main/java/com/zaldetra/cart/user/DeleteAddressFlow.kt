package com.zaldetra.cart.user

import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.deleteAddress(addressId: String) = flow {
    remoteService.deleteAddress(addressId = addressId)
    // Unit is emitted only after the delete returns. A thrown error skips emission.
    emit(Unit)
}
