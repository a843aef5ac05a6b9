package com.zaldetra.cart.login.view

import account.ChangePhoneNumberData
import kotlinx.coroutines.flow.catch

internal class PhoneChangeAction (private val model: LoginViewModel){
    /**
     * As an operator, it runs as action() and suspends until the flow completes.
     */
    suspend operator fun invoke() {
        // The request pairs the id from model.email with the formatted phone number.
        val changePhoneNumberData = ChangePhoneNumberData(
            id = model.email.id,
            phoneNumber = model.formattedPhoneNumber
        )
        model.authRepository
            .accountRepository
            .requestPhoneChangeChallengeCode(req = changePhoneNumberData)
            .catch { t ->
                PhoneChangeErrorHandler(model = model).handle(t)
            }
            .collect { changed ->
                PhoneChangeCollector.emit(changed)
            }
    }
}
