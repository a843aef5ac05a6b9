/*
 * Sets home state: Loading first, then Success for each home value emitted, or a logged Offline or
 * Error state when loading fails.
 */
package com.zaldetra.cart.connectivity.home

import com.zaldetra.cart.connectivity.home.ConnectivityHomeViewModel.ConnectivityHomeState
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun ConnectivityHomeViewModel.loadHome() {
    mutableState.postValue(ConnectivityHomeState.Loading.INSTANCE)

    connectivityInteractor.getConnectivityHome()
        .catch {
            logService.logError(it)

            val state = when (it) {
                is NoConnectivityException -> ConnectivityHomeState.Offline.INSTANCE
                else -> ConnectivityHomeState.Error(it)
            }

            mutableState.postValue(state)
        }
        .map { ConnectivityHomeState.Success(it) }
        .collect(mutableState::postValue)
}
