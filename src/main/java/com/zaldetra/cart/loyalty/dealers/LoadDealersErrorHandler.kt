/*
 * Reports any error from the location pipeline to the view model with a retry that calls
 * loadDealers; no state is emitted to the collector.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.FlowCollector

internal class LoadDealersErrorHandler(private val model: LoyaltyDealersViewModel) :
    suspend (FlowCollector<LoyaltyDealersViewModel.ViewState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoyaltyDealersViewModel.ViewState>, error: Throwable) {
        model.reportError(error, LoadDealersRetryAction(model))
    }
}
