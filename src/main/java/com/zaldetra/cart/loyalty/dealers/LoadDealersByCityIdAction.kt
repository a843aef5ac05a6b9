/*
 * Loads dealers for a city by turning on loading, fetching dealer lists, passing each list to
 * mapDealers, wrapping it as SuccessState, routing failures to dealersErrorHandler and posting the
 * results.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.onEach
import loyalty.model.LoyaltyDealer as Dealer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

suspend fun LoyaltyDealersViewModel.loadDealersByCityIdAction(cityId: String) {
    setLoading(true)
    val getDealersFlow: Flow<List<Dealer>> = loyaltyInteractor.getDealersByCityId(cityId)
    // onEach calls mapDealers only for its side effect and passes the same list on unchanged.
    val dealerListsFlow: Flow<List<Dealer>> = getDealersFlow.onEach(this::mapDealers)
    // catch handles only failures from the fetch, mapDealers or map, not failures from posting to
    // the LiveData.
    val flow = dealerListsFlow
        .map { LoyaltyDealersViewModel.ViewState.SuccessState(it) }
        .catch { this@loadDealersByCityIdAction.dealersErrorHandler(it) }
    // Every resulting view state is posted to the view model's LiveData
    flow.collect(DealersByCityLiveDataCollector(dealersByCityLiveData))
}
