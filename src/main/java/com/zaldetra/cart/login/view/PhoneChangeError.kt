/*
 * Handles a phone-change failure by setting the recovery state to cancelled; the error itself is
 * not used.
 */
package com.zaldetra.cart.login.view

import com.zaldetra.cart.login.view.recovery.RecoveryState

class PhoneChangeError(val viewModel: LoginViewModel) {

    suspend fun invoke(error: Throwable) {
        viewModel.mutableRecoveryState.setValue(RecoveryState.RecoveryCancelled.INSTANCE)
    }
}
