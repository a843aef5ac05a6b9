/*
 * Fetches brand migration content once, parses its embedded JSON string into a
 * CommonUiResponseRemote and emits the mapped CommonUiContent as a single-value cold flow, with
 * the fetch and parsing running on Dispatchers.IO.
 */
package com.zaldetra.cart.mobile.data.repository

import app.cart.entries.CommonUiContent
import app.cart.remote.BrandMigrationApi
import app.commonui.mapping.CommonUiResponseMapper
import app.commonui.remote.CommonUiResponseRemote
import app.data.remote.ContentInfoRemote
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MigrationRepository(
    private val migrationApi: BrandMigrationApi,
    private val gson: Gson,
    private val commonUiDataMapper: CommonUiResponseMapper
) {
    fun loadMigrationApps(): Flow<CommonUiContent> {
        return flow {
            val rawResponse: ContentInfoRemote? = migrationApi.fetchBrandContent()
            // The body arrives as an escaped JSON string; strip newlines and backslashes before parsing
            val content = rawResponse?.content.orEmpty().replace("\n", "").replace("\\", "")
            // A null response or null content becomes an empty string, for which Gson returns
            // null, so the non-null assertion then throws inside the flow and reaches the
            // collector.
            val commonUiRemoteObject = gson.fromJson(content, CommonUiResponseRemote::class.java)!!
            val data = CommonUiResponseMapper.mapResponse(commonUiRemoteObject, null)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }
}
