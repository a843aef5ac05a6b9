/*
 * Requests a phone number change for the account; a failure cancels recovery through
 * PhoneChangeErrorHandler, while a response goes to PhoneChangeCollector.
 */
package com.zaldetra.cart.login.view

import credentials.PhoneCredentialRequest
import kotlinx.coroutines.flow.catch

internal class PhoneChangeAction (private val model: LoginViewModel){
    suspend operator fun invoke() {
        // recoveryEmails must be set beforehand, because if it is null the !! throws before any
        // request is sent.
        val changePhoneNumberData = PhoneCredentialRequest(
            model.recoveryEmails!!.id,
            model.formattedPhoneNumber
        )
        model.authRepository
            .authService
            .sendDeviceChangeRequest(changePhoneNumberData)
            .catch { t ->
                PhoneChangeErrorHandler(model = model).handle(t)
            }
            .collect { changed ->
                PhoneChangeCollector.emit(changed)
            }
    }
}
