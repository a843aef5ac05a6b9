/*
 * Picks a velmetro screen state for a navigation destination and posts it to the view model's
 * state. The tutorial flag decides first: until it is set, DismissedState is posted for any
 * destination. Once it is set, route paths and the brand codes SHELL, GASH and OTHER each map to a
 * fuel station state.
 */
package com.zaldetra.cart.velmetro.shell

import com.zaldetra.cart.velmetro.shell.VelmetroViewModel.VelmetroUiState
import kotlinx.coroutines.CoroutineScope

/**
 * Maps a navigation destination to a velmetro screen state and runs as a coroutine block.
 */
internal class FindDestinationCoroutine(
    private val viewModel: VelmetroViewModel,
    private val destination: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing preference reads as false, so the dismissed branch is taken.
        val tutorialSeen = viewModel.interactor.repository.preferences.getBoolean("isTutorialSeen", false)
        val mutableState = viewModel.mutableState
        if (tutorialSeen) {
            // Example: "/fuel" and "SHELL" both give FuelStationsMap("SHELL"), and a null
            // destination matches no branch and gives null.
            val uiState: VelmetroUiState? = when (destination) {
                "/fuel" -> {
                    VelmetroUiState.FuelStationsMap("SHELL")
                }
                "/fuel/fuelStations" -> {
                    VelmetroUiState.FuelStationsList()
                }
                "SHELL" -> {
                    VelmetroUiState.FuelStationsMap("SHELL")
                }
                "GASH" -> {
                    VelmetroUiState.FuelStationsMap("GASH")
                }
                "OTHER" -> {
                    VelmetroUiState.FuelStationsMap("OTHER")
                }
                else -> null
            }
            // Unknown destinations leave the current state untouched
            if (uiState != null) {
                mutableState.postValue(uiState)
            }
        } else {
            mutableState.postValue(VelmetroUiState.DismissedState.INSTANCE)
        }
    }
}
