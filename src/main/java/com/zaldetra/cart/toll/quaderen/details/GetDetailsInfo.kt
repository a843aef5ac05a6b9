package com.zaldetra.cart.toll.quaderen.details

import app.state.LoadState
import app.ui.details.PlanDetailsViewModel
import kotlinx.coroutines.flow.catch

/**
 * Success is published for each emitted plan, and Error if the flow fails; both then post
 * Loading(false).
 */
suspend fun PlanDetailsViewModel.getDetailsInfo(idPlan: String) {
    this.interactor.catalog.fetchCard(idPlan)
        .catch {
            this@getDetailsInfo.mutableState.value = LoadState.Error(it)
            // Posted rather than set, so loading is cleared only after the Error assigned just
            // above.
            this@getDetailsInfo.mutableState.postValue(LoadState.Loading(false))
        }
        .collect {
            this.mutableState.value = LoadState.Success(it.data)
            this.mutableState.postValue(LoadState.Loading(false))
        }
}
