package com.zaldetra.cart.mobile.deeplink

import android.net.Uri
import androidx.navigation.NavController

/** Deep links into the profile flow's destinations (cart://profile/...). */
object DeeplinkProfileFlow {

    sealed class Destination(private val path: String) {

        fun getDeeplink(): Uri = Uri.parse("cart://profile/$path")

        /** Shown once the account deletion is confirmed. */
        object ProfileDeleteAccountSuccessDestination : Destination("delete-account/success")
    }
}

/**
 * Navigates to [link] when this controller's graph has that deep link, else to [fallback] when it
 * has that one; with neither, nothing happens.
 */
fun NavController.navigateDeeplink(link: Uri, fallback: Uri) {
    when {
        graph.hasDeepLink(link) -> navigate(link)
        graph.hasDeepLink(fallback) -> navigate(fallback)
    }
}
