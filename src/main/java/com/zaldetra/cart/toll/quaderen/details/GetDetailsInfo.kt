/*
 * Collects the catalog's card flow for one plan within the view model's scope and stores each
 * emitted item's data, or the caught error, in the shared state.
 */
package com.zaldetra.cart.toll.quaderen.details

import app.state.LoadState
import app.ui.details.PlanDetailsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun PlanDetailsViewModel.getDetailsInfo(planId: String) = viewModelScope.launch {
    this@getDetailsInfo.interactor.catalog.fetchCard(planId)
        .catch {
            this@getDetailsInfo.mutableState.value = LoadState.Error(it)
            // Posted rather than set, so it is applied after the value assigned just above.
            this@getDetailsInfo.mutableState.postValue(LoadState.Loading(false))
        }
        .collect {
            this@getDetailsInfo.mutableState.value = LoadState.Success(it.data)
            this@getDetailsInfo.mutableState.postValue(LoadState.Loading(false))
        }
}
