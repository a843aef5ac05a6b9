/*
 * Emits AccountLocked as the login event for any resend response, whatever its status.
 */
package com.zaldetra.cart.login.view

import retrofit2.Response

internal class ResendEmailCollector (private val model: LoginViewModel){
    suspend fun emit(validated: Response<*>) {
        model.mutableEvent.setValue(LoginEmailPasswordState.AccountLocked.INSTANCE)
    }
}
