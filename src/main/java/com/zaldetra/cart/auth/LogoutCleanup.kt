@file:JvmName("LogoutCleanup")

package com.zaldetra.cart.auth

import com.google.firebase.messaging.FirebaseMessaging
import com.zaldetra.cart.shoppingcart.ShoppingCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user3.UserRepository2

/*
 * LogoutLocalBroadcastReceiver.clearLoggedUserData, which LogoutReceiver runs. Its steps, in
 * order, run in one detached coroutine, on the fields the receiver has just filled (passed in): sign out, drop the
 * push token, empty the cart, clear the user's session.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun clearLoggedUserData(auth: AuthRepository?, messaging: FirebaseMessaging?, cart: ShoppingCart?, users: UserRepository2?) {
    GlobalScope.launch {
        auth?.signOut()
        messaging?.deleteToken()
        // the cart's states are LiveData, set on the main thread only
        withContext(Dispatchers.Main) { cart?.clear() }
        users?.clearSession()
    }
}
