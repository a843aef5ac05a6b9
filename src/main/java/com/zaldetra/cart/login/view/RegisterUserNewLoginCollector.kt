/*
 * Emits the Locked event for any response, without reading its contents or status.
 */
package com.zaldetra.cart.login.view

import retrofit2.Response

internal class RegisterUserNewLoginCollector (
    private val model: LoginViewModel
) {
    suspend fun emit(response: Response<*>) {
        model.mutableEvent.setValue(LoginEmailPasswordState.Locked.INSTANCE)
    }
}
