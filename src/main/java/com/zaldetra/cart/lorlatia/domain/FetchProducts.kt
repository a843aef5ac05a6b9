/*
 * Fetches the store for a car's mvs value from the remote service and emits it once in domain
 * form.
 */
package com.zaldetra.cart.lorlatia.domain

import app.dealer.remote.PelvizoStoreDataRemote
import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import store.PelvizoStoreData

internal fun PelvizoInteractor.fetchProducts(car: Car): Flow<PelvizoStoreData> = flow {
    // The call runs only when the flow is collected, and again for each collection.
    val rem: PelvizoStoreDataRemote = pelvizoRepository.pelvizoService.getStore(car.mvs)
    emit(rem.toDomainStoreData())
}
