/*
 * Requests one dealer's offer description and emits it once, mapped to the details model.
 */
package com.zaldetra.cart.lorlatia.domain

import app.timeslot.ServiceOrProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits the details of the given dealer's offer. */
internal fun ConnectivityInteractorImpl.getOfferInfo(
    dealerId: String,
    offerId: String,
): Flow<ServiceOrProductDetails> = flow {
    // Any exception from this call reaches the collector, and nothing is emitted.
    val rem = productServicesService.getOfferDescription(dealerId, offerId)
    emit(rem.toDomain())
}
