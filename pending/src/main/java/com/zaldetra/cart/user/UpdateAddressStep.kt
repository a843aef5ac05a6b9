package com.zaldetra.cart.user

import app.remote2.AddressRequest
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.updateAddressStep(
    address: Address,
    collector: FlowCollector<Responses.Base>,
) {
    // Same request shape as registering. An id of 0 becomes null, and the state is sent both as
    // the enum and as the raw initials.
    collector.emit(
        remoteService.updateMarketplaceAddress(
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
