/*
 * Fetches the active model versions for the current brand and a given year, flattens each response
 * item into version objects, sorts them by name and emits the list once.
 */
package com.zaldetra.cart.lorlatia.domain

import com.zaldetra.cart.garage.CarModelVersion
import kotlinx.coroutines.flow.FlowCollector
import ui.support.CartBrandFinder.findCartBrand

internal suspend fun SchedulingOnlineInteractor.fetchCarsModelsFlow(
        collector: FlowCollector<List<CarModelVersion>>,
        year: Int
) {
    collector.emit(
            repository.garageMvsApi.getModelVersions(
                    brand = findCartBrand().name,
                    year = year,
                    lang = "pt-BR",
                    active = true
            ).flatMap {
                // One response item can produce several versions, and flatMap merges them into a
                // single list.
                it.toCarModelVersions()
            }.sortedWith(ModelVersionComparator())
    )
}
