package com.zaldetra.cart.login.view

import network.ApiResponse

/**
 * This object holds no state, and emit leaves the model untouched.
 */
internal object ResendValidationCollector {
    suspend fun emit(resendData: ApiResponse<*>) {
        // The response needs no handling.
    }
}
