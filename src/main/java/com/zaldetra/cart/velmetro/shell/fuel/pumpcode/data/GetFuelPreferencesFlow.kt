/*
 * Wraps the preference collector in a cold flow, so each collection sends a new request and emits
 * one value.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

internal fun CoroutineScope.getFuelPreferencesFlow(repo: VelmetroPumpRepositoryImpl) = flow<FuelPreferences> {
    collectFuelPreferences(repo)
}
