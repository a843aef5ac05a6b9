package com.zaldetra.cart.user

import app.remote2.AddressRequest
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.registerAddressStep(
    address: Address,
    collector: FlowCollector<Responses.Base>,
) {
    // An id of 0 is sent as null instead of 0. The state goes both as the enum looked up from its
    // initials and as the raw initials.
    collector.emit(
        remoteService.addMarketplaceAddress(
            request = AddressRequest(
                id = address.id.takeIf { it != 0 },
                city = address.city,
                complement = address.complement,
                neighborhood = address.neighborhood,
                number = address.number,
                cep = address.cep,
                state = StatesEnum.fromInitials(address.state),
                stateInitials = address.state,
                label = address.label,
                receiverName = address.receiverName,
            ),
        ),
    )
}
