/*
 * Wraps a thrown error in a Failure result and emits it to the flow's collector.
 */
package com.zaldetra.cart.login.data

import login.InviteLoginHolder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<InviteLoginHolder.InviteResult>.registerUserError(err: Throwable) {
    emit(InviteLoginHolder.InviteResult.Failure(err))
}
