package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation

import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The phone side of the car login: the code the car shows, typed by the signed-in user,
 * authorises the car. The reply carries no body; its HTTP status is the answer. Implemented by
 * mobile.data.repository.LoginValidationRepositoryImpl, which the home graph builds.
 */
interface AuthRepository {
    fun validateCode(code: String): Flow<Response<*>>
}
