package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors still get a value when the preferences request fails.
 */
internal suspend fun FlowCollector<FuelPreferences>.collectFuelPreferences(repo: VelmetroPumpRepositoryImpl) {
    // Any failure, including one while emitting, falls back to default preferences
    runCatching { emit(repo.pumpApi.getPreferences().toDomain()) }
        .onFailure { emit(FuelPreferences()) }
}
