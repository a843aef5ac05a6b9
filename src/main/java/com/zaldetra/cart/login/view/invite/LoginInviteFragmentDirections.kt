package com.zaldetra.cart.login.view.invite

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.login.R

/** The invite screen's action in nav_sat_graph (what safe-args would generate for it). */
object LoginInviteFragmentDirections {
    fun actionLoginInviteFragmentToLoginInviteFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginInviteFragment_to_loginInviteFormFragment)
}
