package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import androidx.lifecycle.viewModelScope
import dashboard.state.DashboardState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapping.mapDashboard

/**
 * The failed-load alert's retry button on the car toll dashboard: loads the dashboard again the way
 * the screen does when its view is created.
 */
class CarDashboardAlertAction(private val fragment: CarDashboardFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.dashboardState.value = DashboardState.Idle.INSTANCE
        viewModel.viewModelScope.launch {
            viewModel.dashboardInteractor.getDashboardAuto()
                .catch { viewModel.dashboardState.value = DashboardState.Loading.INSTANCE }
                .map { it.mapDashboard() }
                .collect { viewModel.dashboardState.value = DashboardState.DashboardFetched(it) }
        }
    }
}
