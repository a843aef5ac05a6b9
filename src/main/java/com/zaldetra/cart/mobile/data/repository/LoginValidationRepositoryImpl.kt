/*
 * Backs AuthRepository with AutomotiveApi: validateCode returns a cold flow that sends the code
 * only when collected and emits the single API result.
 */
package com.zaldetra.cart.mobile.data.repository

import app.cart.remote.AutomotiveApi
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.AuthRepository
import kotlinx.coroutines.flow.flow

/**
 * Repository for the Login Validation API.
 */
class LoginValidationRepositoryImpl(
    private val api: AutomotiveApi
) : AuthRepository {
    override fun validateCode(code: String) = flow {
        val result = api.updateAutomotiveCode(code)
        emit(result)
    }
}
