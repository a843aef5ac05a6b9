/*
 * Loads a landing page's content into the view model's state. It first resets to Empty, then
 * collects the repository's common UI content flow. Each emission becomes a Success with the
 * header title and mapped items. A flow failure is logged and becomes Error for no connectivity,
 * otherwise Loading.
 */
package com.zaldetra.cart.mobile.ui.migration

import cart.ui.mapper.CartItemMapper
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class MigrationLandingPageLoader(
    private val viewModel: MigrationViewModel,
    private val onNavigate: (String) -> Unit,
    private val onDone: () -> Unit
) {
    suspend fun load() {
        // Setting value directly, here and in catch, must run on the main thread, so load needs a
        // main-thread caller.
        viewModel.mutableState.value = MigrationViewModel.UiState.Empty.instance
        viewModel.migrationRepository
            .commonUiContent()
            .catch {
                viewModel.logService.logError(it)
                viewModel.mutableState.value = if (it is NoConnectivityException) {
                    MigrationViewModel.UiState.Error.instance
                } else {
                    MigrationViewModel.UiState.Loading.instance
                }
            }
            .map {
                MigrationViewModel.UiState.Success(
                    it.screenHeaderTitle,
                    CartItemMapper.mapItems(
                        viewModel.commonUiDataToEntryFactory,
                        it.items,
                        null, onNavigate,
                        onDone, null, null, null, 2 or 16 or 32 or 64
                    )
                )
            }
            .collect { state ->
                viewModel.mutableState.postValue(state)
            }
    }
}
