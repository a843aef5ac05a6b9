/*
 * Clears the garage first-access flag with a synchronous commit, then emits Unit, so later
 * checkFirstAccess calls read false.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import androidx.core.content.edit
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GarageCmdRepositoryImpl.registerFirstAccessDone(
    collector: FlowCollector<Unit>
) {
    sharedPrefs.edit(commit = true) {
        putBoolean("first_access_garage_key", false)
    }
    collector.emit(Unit)
}
