/*
 * Collects the interactor's details flow for one key and type and writes each result into the view
 * model's shared state, then posts Loading(false), so observers see a result followed by loading
 * ending.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details

import loadstate.LoadState
import service.details.ServiceOrProductDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Loads service or product details and publishes the result as load state
 */
class DetailsInfoLoader(
    private val viewModel: ServiceOrProductDetailsViewModel,
    private val detailsKey: String,
    private val detailsType: String
) {

    suspend fun load() {
        // Because catch comes before map, only failures from the interactor's flow become Error,
        // not failures thrown in collect.
        viewModel.interactor.getDetailsInfo(detailsKey, detailsType)
            .catch { throwable ->
                viewModel.mutableState.value = LoadState.Error(throwable)
                // On error, loading ends the same way as after success.
                viewModel.mutableState.postValue(LoadState.Loading(false))
            }
            .map { data -> LoadState.Success(data) }
            .collect { state ->
                viewModel.mutableState.value = state
                // This runs for every emitted item, so each one sets Success and then posts
                // Loading(false).
                viewModel.mutableState.postValue(LoadState.Loading(false))
            }
    }
}
