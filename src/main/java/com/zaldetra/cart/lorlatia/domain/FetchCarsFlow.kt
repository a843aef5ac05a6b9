/*
 * Emits the repository's car list to the collector once.
 */
package com.zaldetra.cart.lorlatia.domain

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SchedulingOnlineInteractor.fetchCarsFlow(
        collector: FlowCollector<List<GarageCar>>
) {
    collector.emit(repository.fetchCars())
}
