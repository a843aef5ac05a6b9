/*
 * Looks up recall info for a VIN under the current brand and emits one RecallState: pending
 * recalls when any campaign is incomplete, and no recalls otherwise.
 */
package com.zaldetra.cart.lorlatia.domain

import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import cart.garage.RecallState
import kotlinx.coroutines.flow.FlowCollector
import ui.support.CartBrandFinder.findCartBrand

internal suspend fun SchedulingOnlineInteractor.fetchCarRecallInfoFlow(
        collector: FlowCollector<RecallState>,
        vin: String
) {
    val result = try {
        val cart = findCartBrand()
        repository.garageRecallApi.getRecallInfo(cart.name, vin)
                .toCarRecallInfo(false)
                .takeIf { it.hasIncompleteCampaigns }
                ?.run { RecallState.PendingRecalls(this) } ?: RecallState.NoRecalls.INSTANCE
    } catch (throwable: CartNotFoundRequestError) {
        // A not-found error from the lookup counts as no recalls, while any other exception
        // reaches the caller and nothing is emitted.
        RecallState.NoRecalls.INSTANCE
    }
    collector.emit(result)
}
