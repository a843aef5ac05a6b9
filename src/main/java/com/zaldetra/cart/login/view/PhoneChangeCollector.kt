package com.zaldetra.cart.login.view

import retrofit2.Response

/**
 * This object holds no state, so one instance serves every PhoneChangeAction.
 */
internal object PhoneChangeCollector {
    // The response needs no handling.
    suspend fun emit(changed: Response<*>) {}
}
