package com.zaldetra.cart.login.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import login.InviteLoginHolder

/**
 * `catch` can't be called from Java by name, so this is InviteRepository.registerUser's
 * catch step, where an error upstream ends the flow as its Failure (registerUserError).
 */
fun catchRegisterUser(flow: Flow<InviteLoginHolder.InviteResult>): Flow<InviteLoginHolder.InviteResult> =
    flow.catch { registerUserError(it) }
