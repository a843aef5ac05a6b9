package com.zaldetra.cart.mobile.deeplink

import android.net.Uri

/** The app's own deep links to its top screens (cart://...). */
sealed class DeeplinkCar(private val path: String) {

    fun getDeeplink(): Uri = Uri.parse("cart://$path")

    /** The splash screen: the app's start, which routes by login state. */
    object Splash : DeeplinkCar("splash")
}
