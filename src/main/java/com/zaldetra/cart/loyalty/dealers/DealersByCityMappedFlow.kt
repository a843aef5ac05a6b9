/*
 * Cold flow turning each source dealer list into a SuccessState; every collect call collects the
 * source anew through a DealersByCityMapCollector wrapping the given collector.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import loyalty.model.LoyaltyDealer

internal class DealersByCityMappedFlow(
    private val source: Flow<List<LoyaltyDealer>>,
) : Flow<LoyaltyDealersViewModel.ViewState.SuccessState> {

    override suspend fun collect(collector: FlowCollector<LoyaltyDealersViewModel.ViewState.SuccessState>) {
        source.collect(
            DealersByCityMapCollector(collector)
        )
    }
}
