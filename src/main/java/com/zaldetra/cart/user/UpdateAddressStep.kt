/*
 * Builds an AddressRequest from an Address, sends it to the marketplace update-address endpoint
 * and emits the returned AddressesRemote.
 */
package com.zaldetra.cart.user

import app.remote2.AddressRequest
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import app.remote2.AddressesRemote
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketplaceUserRepository.updateAddressStep(
    address: Address,
    collector: FlowCollector<AddressesRemote>,
) {
    // The mapping matches the one in registerAddressStep. An id of 0 becomes null, and stateCode
    // both selects the StatesEnum entry and is sent as is.
    collector.emit(
        remoteService.updateMarketplaceAddress(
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
