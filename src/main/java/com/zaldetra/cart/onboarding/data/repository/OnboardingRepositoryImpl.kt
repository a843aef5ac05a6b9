/*
 * Fetches onboarding content for the current cart brand (its lowercased name) and the given
 * version, cleans the returned text, parses it with Gson and maps it to the domain type, emitting
 * one value per collection.
 */
package com.zaldetra.cart.onboarding.data.repository

import ui.support.CartBrandFinder
import com.google.gson.Gson
import common.sanitizeJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.analytics3.AnalyticsContract as LogService
import cart.onboarding.OnboardingData
import onboarding.api.OnboardingApi
import onboarding.remote.OnboardingDataRemote

class OnboardingRepositoryImpl(
    private val service: OnboardingApi,
    private val gson: Gson,
    private val logService: LogService
) {

    fun getOnboardingData(versionFile: String): Flow<OnboardingData?> = flow {
        val configFileName = CartBrandFinder.findCartBrand().brandName.lowercase();
        val encryptedResponse = service.fetchOnboardingContent(configFileName, versionFile)
        val normalizedJson = encryptedResponse.content.sanitizeJson()
        // Parse or mapping errors are logged and emitted as null, but errors from the fetch itself
        // reach the collector.
        val domainOnboardingData = try {
            gson.fromJson(normalizedJson, OnboardingDataRemote::class.java).toDomain()
        } catch (ex: Exception) {
            logService.logError(ex)
            null
        }
        emit(domainOnboardingData)
    }
}
