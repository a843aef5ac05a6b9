package com.zaldetra.cart.connectivity.domain

import com.zaldetra.cart.connectivity.model.ConnectivityContentInfo
import com.zaldetra.cart.connectivity.model.ConnectivityHomeUiModel
import kotlinx.coroutines.flow.Flow

/**
 * The connected-services store: the brand's plans (home) and the landing page content.
 */
interface ConnectivityInteractor {
    fun getConnectivityHome(): Flow<ConnectivityHomeUiModel>

    val secondary: Flow<ConnectivityContentInfo>
}
