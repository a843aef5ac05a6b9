/*
 * Signs the current user out and wipes their local state. One private method launches a coroutine
 * that signs out through the auth repository, then clears the shopping cart and the user
 * repository's data and cache.
 */
package com.zaldetra.cart.auth

import com.zaldetra.cart.shoppingcart.ShoppingCart
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import user3.UserRepository2 as UserRepository
class LogoutLocalBroadcastReceiver {

    private lateinit var authRepository: AuthRepository
    private lateinit var firebaseMessaging: FirebaseMessaging
    private lateinit var shoppingCart: ShoppingCart
    private lateinit var userRepository: UserRepository



    private fun clearLoggedUserData() {
        GlobalScope.launch {
            authRepository.signOut()

            firebaseMessaging.b()
            shoppingCart.clear()
            userRepository.clearUserData()
            userRepository.clearUserCache()
        }
    }
}
