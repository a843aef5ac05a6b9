package com.zaldetra.cart.legal.aldavo.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** The partners whose own privacy policy the app shows. */
enum class PrivacyPolicyProvider { ALDAVO }

/** Screens of other parts of the app that the payment screens open, through the app's cart:// links. */
object InternalNavigationDirections {

    class Direction(val uri: String) {
        /** An intent for this app only, so the link never leaves it. */
        fun getIntent(activity: Activity): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(activity.packageName)
    }

    /** The privacy policy of [provider], shown in the in-app browser. */
    fun actionProviderSpecificIabPrivacyPolicy(provider: PrivacyPolicyProvider) =
        Direction("cart://legal/privacyPolicy?provider=" + provider.name.lowercase())

    /** Back to the purchase's response screen. */
    fun backToPurchaseResponse() = Direction("cart://legal/purchaseResponse")
}
