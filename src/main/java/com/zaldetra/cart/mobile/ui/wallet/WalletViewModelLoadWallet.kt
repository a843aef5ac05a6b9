package com.zaldetra.cart.mobile.ui.wallet

import app.drarolia.DraroLiaState
import app.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

/**
 * Collects the rewards flow, clearing Loading for each emitted flag before posting the result
 * state. Errors are logged and also clear Loading, with no further state posted.
 */
suspend fun WalletViewModel.loadWallet(showPin: Boolean) {
    cardUseCase.getRewards()
        .catch { error ->
            navigationFlow.logError(error)
            mutableState.value = DraroLiaState.Loading(false)
        }
        .collect {
            // Set directly, while the result is posted later, so observers see Loading(false)
            // first.
            mutableState.value = DraroLiaState.Loading(false)

            // With showPin false and it true, the else branch posts DraroLia(true).
            if (showPin && it) {
                mutableState.postValue(DraroLiaState.Completed.INSTANCE)
            } else {
                mutableState.postValue(DraroLiaState.DraroLia(it))
            }
        }
}
