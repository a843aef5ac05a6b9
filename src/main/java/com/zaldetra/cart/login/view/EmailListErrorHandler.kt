package com.zaldetra.cart.login.view

import com.zaldetra.cart.login.view.recovery.RecoveryState

class EmailListErrorHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: Throwable) {
        // The throwable is not stored; a failure only sets RecoveryLoading.
        viewModel.mutableRecoveryState.value = RecoveryState.RecoveryLoading.INSTANCE
    }
}
