package com.zaldetra.cart.login.view.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.login.R

/** Safe Args directions of nav_sat_graph's login_welcome. */
class LoginWelcomeFragmentDirections private constructor() {
    companion object {
        /** On to the e-mail login. */
        fun gotoEmailJobIn(): NavDirections = ActionOnlyNavDirections(R.id.goto_email_job_in)
    }
}
