package com.zaldetra.cart.login.view.userinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.login.R

/** Safe Args directions of the user data details screen. */
class UserDataJobInDetailsFragmentDirections private constructor() {
    companion object {
        /** On to the terms and conditions. */
        fun gotoTermsAndConditions(): NavDirections = ActionOnlyNavDirections(R.id.goto_terms_and_conditions)
    }
}
