package com.zaldetra.cart.mobile.data.repository

import app.analytics3.AnalyticsContract
import app.cart.remote.CardsApi
import app.data.remote.DashboardCardWrapperRemote
import app.ui.TextDateUtilsKt.sanitizeJson
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard
import com.google.gson.Gson
import kotlinx.coroutines.flow.flow

/**
 * Repository that reaches the Dashboard API and changes the
 * received DTO into data useful for the UI.
 */
class DashboardRepository(
    private val api: CardsApi,
    private val gson: Gson,
    private val localStore: AnalyticsContract
) {

    /**
     * Loads the Dashboard cards from the [CardsApi] and converts them to [DashboardCard]
     */
    fun loadDashboardCards(cardId: String) = flow {

        // get and parse the response
        val response = api.fetchCards(cardId)
        // A missing response or missing cards field still goes through sanitizeJson and parsing,
        // so this path always ends in a list and never in null.
        val legacyCards = sanitizeJson(response?.cards.orEmpty()).let {
            try {
                gson.fromJson(it, DashboardCardWrapperRemote::class.java).cards.orEmpty()
                    .map { card -> card.toDashboardCard(localStore) }
                    .filterNotNull()
            } catch (e: Throwable) {
                // Any parse or conversion failure is reported and turns into an empty list. Errors
                // from fetchCards itself are not caught here.
                localStore.logError(e)
                listOf()
            }
        }

        emit(legacyCards)
    }

}
