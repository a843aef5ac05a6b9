/*
 * Wraps repository calls in cold flows that each emit one result, with getDashboard merging the
 * initial dashboard, a sync result and filtered items into one object.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain

import app.home.repository.DashboardRepository
import app.home.repository.HomeFlowSource
import dashboard.model.Dashboard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DashboardInteractor(
    val dashboardRepository: HomeFlowSource,
    val statementsRepository: DashboardRepository
) {
    private val autoRepository get() = statementsRepository

    fun getDashboard(): Flow<Dashboard> = flow {
        val dash = dashboardRepository.loadInitial()
        // A failing sync call leaves statements null instead of failing the flow.
        val statements = runCatching { autoRepository.setSyncEnabled(true) }.getOrNull()
        // Collection runs until the items flow completes, each emission replacing tagRequest;
        // errors from it are dropped, so the dashboard is still emitted.
        dashboardRepository.getItemsFlow().catch { }.collect { tagRequestResponse ->
            dash.tagRequest = tagRequestResponse.items.filter { it.label != "ERROR" }
        }
        dash.statements = statements
        emit(dash)
    }

    fun getDashboardAuto() = flow {
        emit(dashboardRepository.loadInitial())
    }

    fun getTransactionHistory() = flow {
        emit(autoRepository.setSyncEnabled(true))
    }

    fun retrieveMoreStatements(refresh: Boolean) = flow {
        emit(autoRepository.setSyncEnabled(refresh))
    }

    fun searchByService(query: String, removeSpaces: Boolean) = flow {
        emit(autoRepository.searchServices(query, removeSpaces))
    }
}
