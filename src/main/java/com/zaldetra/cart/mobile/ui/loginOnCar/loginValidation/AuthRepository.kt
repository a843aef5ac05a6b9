package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import app.cart.remote.AutomotiveApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * The phone side of the car login (job 17): the code the car shows, typed by the signed-in user,
 * authorises the car. The reply carries no body; its HTTP status is the answer.
 */
class AuthRepository(private val api: AutomotiveApi) {
    fun validateCode(code: String): Flow<Response<*>> = flow<Response<*>> {
        emit(api.updateAutomotiveCode(code.trim()))
    }.flowOn(Dispatchers.IO)
}
