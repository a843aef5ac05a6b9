/*
 * Fetches the connected-services payload for "cart" and parses its content field, which carries
 * JSON as a string, into ConnectivityInfoRemote. It then maps that to the model and emits a single
 * ConnectivityContentInfo from a cold flow.
 */
package com.zaldetra.cart.connectivity.data

import app.remote.api.ConnectedServicesApi
import com.zaldetra.cart.connectivity.model.ButtonType
import com.zaldetra.cart.connectivity.model.ConnectivityContentInfo
import com.zaldetra.cart.connectivity.model.ConnectivityInfo
import com.zaldetra.cart.connectivity.model.PrimaryButton
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.connectivity.remote.ConnectivityInfoRemote

class ConnectivityRepositoryImpl(private val connectivityService: ConnectedServicesApi, private val gson: Gson) {

    fun getConnectivityInfo(): Flow<ConnectivityContentInfo> = flow {

        val connectivityApiResponse = connectivityService.fetchConnectedServices("cart")

        val content = connectivityApiResponse?.content.orEmpty()

        // Remove line breaks and backslashes before parsing the JSON content
        val contentString = content.replace("\n", "").replace("\\", "")

        // Any exception from parsing or mapping yields a fallback with null info, no entries and
        // an empty primary button label. An exception from the fetch above is outside this try, so
        // it reaches the collector.
        val connectivityInfo = try {
            ConnectivityContentInfo(gson.fromJson(contentString, ConnectivityInfoRemote::class.java).toModel())
        } catch (ex: Exception) {
            ConnectivityContentInfo(ConnectivityInfo(null, emptyList(), ButtonType(PrimaryButton(""))))
        }

        emit(value = connectivityInfo)
    }
}
