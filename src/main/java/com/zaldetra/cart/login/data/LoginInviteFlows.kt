package com.zaldetra.cart.login.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Missing from the first commit (InviteRepository's decompiled catch step named the compiler's
 * synthetic class; `catch` can't be called from Java by name): an error upstream ends the flow
 * with the value onError makes of it.
 */
fun <T> catchAs(flow: Flow<T>, onError: (Throwable) -> T): Flow<T> =
    flow.catch { emit(onError(it)) }
