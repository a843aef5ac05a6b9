package com.zaldetra.cart.notification.remote.manager

import billing.api.BillingSource
import com.google.firebase.messaging.FirebaseMessaging
import app.garage.data.GarageDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class NotificationTokenManager(
            private val notificationTokenRepository: BillingSource,
            private val subscriptionIdVerifier: GarageDataSource,
            private val firebaseMessaging: FirebaseMessaging
) : CoroutineScope {

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the scope and its other children.
     */
    private val scope = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    // Collects the flow returned by block, logging any failure instead of rethrowing it.
    private suspend fun wrapperTokenSync(block: suspend () -> Flow<Any?>) {
        // The empty collect runs the flow only for its side effects, so results are dropped.
        block.invoke()
            .catch { t -> Timber.e(t) }
            .collect()
    }
    internal suspend fun syncNotificationsConfigs(token: String, brandName: String) {
        // When fetchRegistrations is false, the token goes with brandName; otherwise it goes with
        // the id from fetchCars.
        if (!subscriptionIdVerifier.fetchRegistrations()) {
            wrapperTokenSync { notificationTokenRepository.fetchExportStatements(token, brandName) }
        } else {
            val subscriptionId = subscriptionIdVerifier.fetchCars()
            wrapperTokenSync { notificationTokenRepository.fetchBillings(subscriptionId, token) }
        }
    }

    fun subscribeToBrand(brandName: String) {
        firebaseMessaging.token.c(NotificationTokenSyncListener(this, brandName))
    }
}
