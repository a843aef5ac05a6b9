/*
 * Sets Idle when the logged user has an empty CPF; otherwise sets Loading and loads the wallet
 * with showPin true.
 */
package com.zaldetra.cart.mobile.ui.wallet

import androidx.lifecycle.viewModelScope
import app.drarolia.DraroLiaState
import app.wallet.ui.WalletViewModel
import kotlinx.coroutines.launch

fun WalletViewModel.isCpfRegistered() {
    viewModelScope.launch {
        val user = eventLogger.getLoggedUser()

        // A null user falls through to the loading branch here, unlike the fragment's check.
        if (user != null && user.cpf.isEmpty()) {
            mutableState.value = DraroLiaState.Idle.INSTANCE
        } else {
            mutableState.value = DraroLiaState.Loading(true)
            viewModelScope.launch {
                loadWallet(true)
            }
        }
    }
}
