/*
 * Hands failures of the city dealer flow to the view model with a retry that reruns loadDealers;
 * it emits no state itself.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.FlowCollector

internal class DealersByCityErrorHandler(private val model: LoyaltyDealersViewModel) :
    suspend (FlowCollector<LoyaltyDealersViewModel.ViewState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoyaltyDealersViewModel.ViewState>, error: Throwable) {
        model.reportError(error, DealersByCityRetryAction(model))
    }
}
