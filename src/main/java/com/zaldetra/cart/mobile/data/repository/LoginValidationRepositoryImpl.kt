package com.zaldetra.cart.mobile.data.repository

import app.cart.remote.AutomotiveApi
import kotlinx.coroutines.flow.flow

/**
 * Repository for the Login Validation API.
 */
class LoginValidationRepositoryImpl(
    private val api: AutomotiveApi
) {
    /**
     * The flow is cold, so each collection sends the code again.
     */
    fun sendCodeToValidation(code: String) = flow {
        val result = api.updateAutomotiveCode(code)
        emit(result)
    }
}
