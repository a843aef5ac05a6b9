package com.zaldetra.cart.mobile.ui.dashboard.car

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.zaldetra.cart.auth.AuthRepository
import com.zaldetra.cart.shoppingcart.ShoppingCart

/**
 * Signs the user out of the car (automotive) app: the auth session ends, the stored preferences and
 * the shopping cart are cleared and the push token is dropped, so the next user starts afresh.
 * appConfig is the app's configuration the component hands in; nothing of it is reset.
 */
class LogoutAutomotiveInteractor(
    private val authRepository: AuthRepository,
    private val preferences: SharedPreferences,
    private val messaging: FirebaseMessaging,
    private val appConfig: Any?,
    private val cart: ShoppingCart,
    private val context: Context,
) {
    suspend fun logout() {
        authRepository.signOut()
        preferences.edit().clear().apply()
        cart.clear()
        messaging.deleteToken()
    }
}
