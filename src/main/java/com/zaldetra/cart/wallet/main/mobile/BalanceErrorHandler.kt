/*
 * Maps a balance-loading failure to a UI state, posts it on the view model, and then logs the
 * throwable through the wallet use case.
 */
package com.zaldetra.cart.wallet.main.mobile

import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError

internal suspend fun handleBalanceError(viewModel: FiatWalletViewModel, throwable: Throwable) {
    // A missing cart gives Error, lost connectivity gives Unavailable, and any other throwable
    // gives Loading.
    val result = when (throwable) {
        is CartNotFoundRequestError -> FiatWalletViewModel.UiState.Error.INSTANCE
        is NoConnectivityException -> FiatWalletViewModel.UiState.Unavailable.INSTANCE
        else -> FiatWalletViewModel.UiState.Loading.INSTANCE
    }
    viewModel.mutableUiState.postValue(result)
    viewModel.walletUseCase.logError(throwable)
}
