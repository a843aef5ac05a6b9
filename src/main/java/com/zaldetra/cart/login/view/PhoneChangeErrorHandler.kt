/*
 * Sets the recovery state to RecoveryCancelled on any phone change failure; the error itself is
 * not inspected.
 */
package com.zaldetra.cart.login.view

import com.zaldetra.cart.login.view.recovery.RecoveryState

internal class PhoneChangeErrorHandler (private val model: LoginViewModel) {
    suspend fun handle(t: Throwable) {
        model.mutableRecoveryState.setValue(RecoveryState.RecoveryCancelled.INSTANCE)
    }
}
