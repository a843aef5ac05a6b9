/*
 * Registers the messaging token through NotificationTokenManager on a local Backend and checks the
 * pushTokens collection. The first subscription stores the token with the application name and
 * platform. After the token is deleted and fetched again, a second subscription updates the same
 * record instead of adding one. Setup points the cart.backend system property at the backend and
 * gives the active network Wi-Fi, and teardown clears the property before closing the backend.
 */
package com.zaldetra.cart.notification.remote.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import api.NotificationApi
import app.cart.network.ApiClientConfig
import app.cart.network.ApiServiceFactory
import app.cart.network.AppContextHolder
import backend.Backend
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenRepository
import com.zaldetra.cart.notification.remote.manager.verifier.RemoteSubscriptionIdVerifier
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 4 (push notifications), the token side HomeActivity starts: the messaging stand-in's token is
 * registered for the signed-in user on the notification service, and a refreshed token replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTokenJobTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("cart.backend", backend.url())
        // The active network is given a Wi-Fi transport, so code that inspects connectivity sees a
        // connection.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun stop() {
        System.clearProperty("cart.backend")
        backend.close()
    }

    private fun manager(): NotificationTokenManager {
        // Issues an access token for the user's record; the interceptor then adds it as the
        // Authorization header of every request.
        val token = backend.db.issueAccess(backend.db.find("users", "email", "ana@example.com"))
        val config = ApiClientConfig(Authenticator.NONE, Interceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) },
            AppContextHolder(RuntimeEnvironment.getApplication()), null)
        val api = ApiServiceFactory.createService(ApiServiceFactory(config), NotificationApi::class.java,
            "https://notification-service.k8s.platform.example/", null, false, 8) as NotificationApi
        return NotificationTokenManager(RemoteNotificationTokenRepository(api), RemoteSubscriptionIdVerifier(api), FirebaseMessaging.getInstance())
    }

    /**
     * Idles the main looper up to 200 times, 25 ms apart (roughly five seconds), returning the
     * first stored record that holds this token; on timeout the error lists every stored token.
     */
    private fun awaitRegistration(token: String): JsonObject {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle() // the token task's listener runs on the main thread
            backend.db.all("pushTokens").firstOrNull { it.get("token").asString == token }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("token $token never registered: ${backend.db.all("pushTokens")}")
    }

    @Test
    fun theDeviceTokenIsRegisteredAndARefreshedTokenReplacesIt() {
        val messaging = FirebaseMessaging.getInstance()
        val first = messaging.token.result
        manager().subscribeToBrand("CartApp")
        val registered = awaitRegistration(first)
        assertEquals("CartApp", registered.getAsJsonObject("application").get("name").asString)
        assertEquals("android", registered.get("platform").asString)

        // Deleting the token makes the next token request return a new value to register.
        messaging.deleteToken()
        val refreshed = messaging.token.result
        manager().subscribeToBrand("CartApp")
        val updated = awaitRegistration(refreshed)
        // The same id and a collection of one show that the refreshed token replaced the old
        // record.
        assertEquals(registered.get("id").asString, updated.get("id").asString)
        assertEquals(1, backend.db.all("pushTokens").size)
    }
}
