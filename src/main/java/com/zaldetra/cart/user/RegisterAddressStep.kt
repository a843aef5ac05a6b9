/*
 * Builds an AddressRequest from an Address, sends it to the marketplace add-address endpoint and
 * emits the returned AddressesRemote.
 */
package com.zaldetra.cart.user

import app.remote2.AddressRequest
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import app.remote2.AddressesRemote
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketplaceUserRepository.registerAddressStep(
    address: Address,
    collector: FlowCollector<AddressesRemote>,
) {
    // An id of 0 is sent as null, so an unsaved address carries no id. The state enum is looked up
    // from stateCode, and stateCode is also sent unchanged.
    collector.emit(
        remoteService.addMarketplaceAddress(
            AddressRequest(
                address.id.takeIf { it != 0 },
                address.street,
                address.number,
                address.complement,
                address.neighborhood,
                address.postalCode,
                StatesEnum.Companion.fromInitials(address.stateCode),
                address.stateCode,
                address.cityName,
                address.cityCode,
            ),
        ),
    )
}
