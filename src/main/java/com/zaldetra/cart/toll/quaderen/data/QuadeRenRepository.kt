/*
 * Loads the landing-page content for the current cart brand flavor as a single-value flow on the
 * IO dispatcher. It unescapes the raw content the same way plan details do, parses it with Gson,
 * and maps it through CommonUiResponseMapper. There is no try here, so parse or mapping exceptions
 * reach the collector.
 */
package com.zaldetra.cart.toll.quaderen.data

import app.cart.entries.CommonUiContent
import app.commonui.mapping.CommonUiResponseMapper
import app.commonui.remote.CommonUiResponseRemote
import com.google.gson.Gson
import jobs.IoDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import provider.QuadeRenLandingService
import ui.support.CartBrandFinder

class QuadeRenRepository(
    private val gson: Gson,
    private val quadeRenLandingPageService: QuadeRenLandingService,
    private val commonUiDataMapper: CommonUiResponseMapper,
) {
    fun loadLandingPage(): Flow<CommonUiContent> = flow {
        // The brand is looked up again on every collection, not fixed at construction.
        val flavorName = CartBrandFinder.findCartBrand().flavorName
        val remoteContentResponse =
            quadeRenLandingPageService.fetchLandingContent(flavorName)
        // Strip line breaks and backslashes before parsing the JSON content
        val content = remoteContentResponse?.content.orEmpty()
            .replace("\n", "").replace(oldValue = "\\", newValue = "")
        val commonUiRemote = gson.fromJson(content, CommonUiResponseRemote::class.java)
        // The mapper's companion function is called directly, with null as its second argument.
        emit(CommonUiResponseMapper.mapResponse(commonUiRemote, null))
    }.flowOn(IoDispatcher.io)
}
