/*
 * Keeps the server's copy of this device's push token current. A topic or brand subscription asks
 * FirebaseMessaging for the token and passes this manager and the name to a
 * NotificationTokenSyncListener. syncInBackground launches syncNotificationsConfigs on the IO
 * dispatcher. That method registers the token when no subscription id is stored, and otherwise
 * updates it under the stored id.
 */
package com.zaldetra.cart.notification.remote.manager

import com.google.firebase.messaging.FirebaseMessaging
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenRepository
import com.zaldetra.cart.notification.remote.manager.verifier.RemoteSubscriptionIdVerifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationTokenManager(
            private val notificationTokenRepository: RemoteNotificationTokenRepository,
            private val subscriptionIdVerifier: RemoteSubscriptionIdVerifier,
            private val firebaseMessaging: FirebaseMessaging
) : CoroutineScope {

    /**
     * With a SupervisorJob, one failed sync does not cancel this scope or the other syncs running
     * in it.
     */
    private val scope = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    // Collects the flow returned by block, logging any failure instead of rethrowing it.
    private suspend fun wrapperTokenSync(block: suspend () -> Flow<Any?>) {
        // catch only sees errors raised while the flow runs; an exception thrown by block before
        // it returns a flow still propagates.
        block.invoke()
            .catch { t -> Timber.e(t) }
            .collect()
    }
    internal suspend fun syncNotificationsConfigs(token: String, brandName: String) {
        // The first sync has no subscription id, so the token is registered; later syncs update it
        // under the stored id.
        if (!subscriptionIdVerifier.hasIdRegistered()) {
            wrapperTokenSync { notificationTokenRepository.registerToken(token, brandName) }
        } else {
            val subscriptionId = subscriptionIdVerifier.subscriptionId()
            wrapperTokenSync { notificationTokenRepository.updateToken(subscriptionId, token) }
        }
    }

    // Runs the sync in this scope (called by NotificationTokenSyncListener once FCM has the token).
    fun syncInBackground(token: String, brandName: String) {
        launch { syncNotificationsConfigs(token, brandName) }
    }

    fun subscribeToBrand(brandName: String) {
        // Fetching the token is asynchronous, so the listener gets this manager and brandName for
        // use when the task completes.
        firebaseMessaging.token.addOnCompleteListener(NotificationTokenSyncListener(this, brandName))
    }

    // HomeActivity's topic ("MarketplaceApp" or the brand's): FCM's topic, and this device's token
    // synced under that name.
    fun subscribeToTopic(topic: String) {
        firebaseMessaging.subscribeToTopic(topic)
        subscribeToBrand(topic)
    }
}
