package com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.toll.R

/** The address form's actions in bravolio_nav_graph (what safe-args would generate for them). */
object BravoLioAddressFragmentDirections {
    /** Back to the tag delivery (DordaRel) screen. */
    fun toDordaRelFragment(): NavDirections = ActionOnlyNavDirections(R.id.toDordaRelFragment)
}
