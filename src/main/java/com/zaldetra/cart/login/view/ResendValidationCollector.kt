package com.zaldetra.cart.login.view

import retrofit2.Response

/**
 * This object holds no state, and emit leaves the model untouched.
 */
internal object ResendValidationCollector {
    suspend fun emit(resendData: Response<*>) {
        // The response needs no handling.
    }
}
