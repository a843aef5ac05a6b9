/*
 * Loads brand-specific AEM content through CartApi. Each flow fetches the text for the current
 * brand's flavor, cleans it with sanitizeJson, parses it with Gson and maps it to a model. Both
 * flows are cold, so every collection repeats the request, and flowOn runs all of it on
 * Dispatchers.IO.
 */
package com.zaldetra.cart.aem.data

import aem.AemConfiguration
import aem.AemRecallContact
import app.aem.AemConfigResponse
import app.aem.AemRecallContactResponse
import app.ui.TextDateUtilsKt.sanitizeJson
import com.google.gson.Gson
import jobs.DependencyInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ui.support.CartBrandFinder
import web.CartApi

class AemRepository(
    private val aemApi: CartApi,
    private val gson : Gson
) {

    fun getAemConfiguration() : Flow<AemConfiguration> = flow {
        val cartBrand = CartBrandFinder.findCartBrand().flavorName
        val aemConfigString = sanitizeJson(aemApi.getAemConfig(cartBrand).content)
        val response = gson.fromJson(aemConfigString, AemConfigResponse::class.java)
        val aemConfig = response.toConfig()

        // The global links and merchant id are written before emit, so collectors see them set. If
        // the fetch or parse throws first, they keep their earlier values.
        DependencyInjector.privacyPolicyUrl = aemConfig.privacyPolicyUrl
        DependencyInjector.termsOfUseUrl = aemConfig.termsOfUseUrl
        DependencyInjector.deleteAccountUrl = aemConfig.deleteAccountUrl
        DependencyInjector.cybersourceMerchantId = aemConfig.cybersourceMerchantId

        emit(aemConfig)
    }.flowOn(Dispatchers.IO)

    fun getAemRecallContact() : Flow<AemRecallContact> = flow {
        val cartBrand = CartBrandFinder.findCartBrand().flavorName
        val aemContactString = sanitizeJson(aemApi.getAemRecallContact(cartBrand).content)
        val response = gson.fromJson(aemContactString, AemRecallContactResponse::class.java)
        val aemContact = response.toContact()
        emit(aemContact)
    }.flowOn(Dispatchers.IO)

}
