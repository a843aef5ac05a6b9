/*
 * Pushes each emitted view state into the LiveData via postValue, which works off the main thread
 * but may drop values superseded before delivery.
 */
package com.zaldetra.cart.loyalty.dealers

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class DealersByCityLiveDataCollector(
    private val liveData: MutableLiveData<LoyaltyDealersViewModel.ViewState>,
) : FlowCollector<LoyaltyDealersViewModel.ViewState> {

    override suspend fun emit(value: LoyaltyDealersViewModel.ViewState) {
        liveData.postValue(value)
    }
}
