/*
 * Fetches token subscriptions from the notification API and caches them in a shared list.
 * hasIdRegistered replaces the cache with a fresh fetch, while subscriptionId reads the first
 * cached entry or, if the cache is empty, fetches without storing the result.
 */
package com.zaldetra.cart.notification.remote.manager.verifier

import api.NotificationApi
import logging.AppLogger
import push.TokenRemote

class RemoteSubscriptionIdVerifier(val api: NotificationApi) {

    val subscriptions: ArrayList<TokenRemote> = ArrayList()

    suspend fun subscriptionId(): String {
        // Yields an empty string when the first subscription has no id or none exist.
        if (subscriptions.isNotEmpty()) return subscriptions.first().id ?: ""
        return safeRetrieveSubscriptions().firstOrNull()?.id ?: ""
    }

    suspend fun hasIdRegistered(): Boolean {
        return try {
            val tokens = safeRetrieveSubscriptions()
            subscriptions.clear()
            subscriptions.addAll(tokens)
            subscriptions.isNotEmpty()
        } catch (e: Exception) {
            AppLogger.logError(e)
            false
        }
    }

    suspend fun safeRetrieveSubscriptions(): List<TokenRemote> {
        try {
            return api.getTokens("YOUR_APP_ID", "android")
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
        // A failed fetch is logged and reported as an empty list, so callers see no subscriptions
        // instead of an exception.
        return arrayListOf()
    }
}
