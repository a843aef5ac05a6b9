/*
 * Bridges a UI-state flow into a SingleEventLiveData.
 */
package com.zaldetra.cart.wallet.main.mobile

import app.ui.SingleEventLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataPoster(
    private val liveData: SingleEventLiveData<FiatWalletViewModel.UiState>
) : FlowCollector<FiatWalletViewModel.UiState> {
    override suspend fun emit(value: FiatWalletViewModel.UiState) {
        // Each state is posted as-is, with no filtering or merging.
        liveData.postValue(value)
    }
}
