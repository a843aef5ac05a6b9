package com.zaldetra.cart.wallet.main.mobile

import kotlinx.coroutines.flow.catch

internal suspend fun FiatWalletViewModel.loadFiatWalletBalance() {
    val poster = LiveDataPoster(mutableUiState)
    mutableUiState.postValue(FiatWalletViewModel.UiState.Empty)
    // catch sees only upstream errors; a failure inside BalanceCollector still propagates.
    walletUseCase.getBalance()
        .catch { handleBalanceError(this@loadFiatWalletBalance, it) }
        .collect(BalanceCollector(poster))
}
