package com.zaldetra.cart.login.view.accountPick

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.login.R

/** Safe Args directions of nav_sat_graph's graph_accounts_pick. */
class LoginAccountPickFragmentDirections private constructor() {

    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: Bundle get() = args
    }

    companion object {
        /** On with the picked account (its phone number) to the e-mail of that account. */
        fun actionToLoginAccountPickProfilesDestination(phoneNumber: String): NavDirections =
            Action(R.id.action_login_account_pick_to_login_email, Bundle().apply { putString("phoneNumber", phoneNumber) })

        /** Back to the code, scanned again. */
        fun actionToLoginCodeBarScan(isLoggedIn: Boolean): NavDirections =
            Action(R.id.action_to_login_code_bar_scan, Bundle().apply { putBoolean("isLoggedIn", isLoggedIn) })
    }
}
