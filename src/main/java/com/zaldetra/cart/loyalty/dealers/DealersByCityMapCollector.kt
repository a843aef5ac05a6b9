/*
 * Wraps each upstream value, cast to a dealer list, in a SuccessState and emits it downstream,
 * suspending until the downstream collector returns.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.FlowCollector
import loyalty.model.LoyaltyDealer

internal class DealersByCityMapCollector<T>(
    private val downstream: FlowCollector<LoyaltyDealersViewModel.ViewState.SuccessState>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(LoyaltyDealersViewModel.ViewState.SuccessState(value as List<LoyaltyDealer>))
    }
}
