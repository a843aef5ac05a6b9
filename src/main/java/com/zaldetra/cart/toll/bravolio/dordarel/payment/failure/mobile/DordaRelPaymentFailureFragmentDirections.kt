package com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zaldetra.cart.toll.R

/** The payment failure screen's actions (what safe-args would generate for them). */
object DordaRelPaymentFailureFragmentDirections {

    /** To the terms page a disclaimer link names, shown in the web view. */
    fun actionDordaRelPaymentFailureFragmentToTermsAndConditionsWebViewFragment(
        title: String,
        url: String,
        screenToTrack: String,
        impression: String
    ): NavDirections = Action(
        R.id.actionDordaRelPaymentFailureFragmentToTermsAndConditionsWebViewFragment,
        bundleOf("title" to title, "url" to url, "screenToTrack" to screenToTrack, "impression" to impression)
    )

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
