package com.zaldetra.cart.login.view

import com.zaldetra.cart.login.view.recovery.RecoveryState

class EmailListErrorHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: Throwable) {
        // A failure cancels recovery and reaches the picker as a Failure, which shows its alert.
        viewModel.mutableRecoveryState.value = RecoveryState.RecoveryCancelled.INSTANCE
        viewModel.mutableValidateCodeState.value = LoginOutcome.Failure(it)
    }
}
