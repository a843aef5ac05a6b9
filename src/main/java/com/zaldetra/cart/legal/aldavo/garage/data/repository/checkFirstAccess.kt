/*
 * Emits the stored garage first-access flag, or true when it was never written.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GarageCmdRepositoryImpl.checkFirstAccess(
    collector: FlowCollector<Boolean?>
) {
    collector.emit(sharedPrefs.getBoolean("first_access_garage_key", true))
}
