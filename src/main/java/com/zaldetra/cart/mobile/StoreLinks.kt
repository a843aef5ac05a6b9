package com.zaldetra.cart.mobile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** The store listing HomeActivity's "get the app" alert opens. */
object ResourceResolver {
    /** The Play Store app's page for [appCode], else the same page on the web. */
    fun navigateToAppInStore(activity: Activity, appCode: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appCode")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appCode")))
        }
    }
}

object COMMON_CONSTANT {
    /** The Cart app's store id. */
    const val anyCartAppCode = "com.zaldetra.cart"
}
