/*
 * Loads fuel preferences and emits exactly one value: either the converted server response or
 * default preferences.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun FlowCollector<FuelPreferences>.collectFuelPreferences(repo: VelmetroPumpRepositoryImpl) {
    // A failed preferences request falls back to default preferences
    val preferences = runCatching { repo.pumpApi.getPreferences().toDomain() }
        .getOrElse { if (it is CancellationException) throw it; FuelPreferences() }
    emit(preferences)
}
