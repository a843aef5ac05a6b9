/*
 * Loads the balance into the view model's UI state, routing failures to handleBalanceError.
 */
package com.zaldetra.cart.wallet.main.mobile

import kotlinx.coroutines.flow.catch

internal suspend fun FiatWalletViewModel.loadFiatWalletBalance() {
    val poster = LiveDataPoster(mutableUiState)
    // Empty goes out before collecting starts; catch only sees upstream failures, not ones thrown
    // by BalanceCollector.
    mutableUiState.postValue(FiatWalletViewModel.UiState.Empty.INSTANCE)
    historyUseCase.getInvoices()
        .catch { handleBalanceError(this@loadFiatWalletBalance, it) }
        .collect(BalanceCollector(poster))
}
