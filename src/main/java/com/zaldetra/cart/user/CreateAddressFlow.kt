/*
 * Builds a cold flow that converts an Address into an AddressRequest and, when collected, emits
 * whatever the remote service returns from saving it.
 */
package com.zaldetra.cart.user

import app.remote2.AddressRequest
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.flow

internal fun MarketplaceUserRepository.createAddressFlow(address: Address) = flow {
    // The state value passed on is looked up from the two-letter stateCode.
    val state = StatesEnum.Companion.fromInitials(address.stateCode)

    // Arguments are positional, so their order must match the AddressRequest constructor; the
    // first slot is always null.
    val addressRequest = AddressRequest(
        null,
        address.street,
        address.number,
        address.complement,
        address.neighborhood,
        address.postalCode,
        state,
        address.stateCode,
        address.cityName,
        address.cityCode
    )

    emit(remoteService.saveMarketplaceAddress(addressRequest))
}
