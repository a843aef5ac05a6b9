/*
 * Forwards each view state to LiveData with postValue, which works off the main thread, though
 * values posted in quick succession may collapse into the last one.
 */
package com.zaldetra.cart.loyalty.dealers

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(
    private val liveData: MutableLiveData<LoyaltyDealersViewModel.ViewState>
) : FlowCollector<LoyaltyDealersViewModel.ViewState> {
    override suspend fun emit(value: LoyaltyDealersViewModel.ViewState) {
        liveData.postValue(value)
    }
}
