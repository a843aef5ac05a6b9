/*
 * Pushes each landing ui state it receives into the given live data.
 */
package com.zaldetra.cart.toll.quaderen.landingpage

import androidx.lifecycle.MutableLiveData
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel.LandingUiState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadLandingPageCollector(
    private val liveData: MutableLiveData<LandingUiState>,
) : FlowCollector<LandingUiState> {
    override suspend fun emit(value: LandingUiState) {
        // postValue can be called from any thread; when several posts arrive before the main
        // thread runs, observers get only the last one.
        liveData.postValue(value)
    }
}
