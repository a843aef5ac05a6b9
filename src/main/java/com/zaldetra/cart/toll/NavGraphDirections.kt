package com.zaldetra.cart.toll

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The toll graph's global actions the new onboarding leaves by: invite friends, or confirm the onboarding. */
class NavGraphDirections private constructor() {
    companion object {
        fun actionGlobalInviteFriedsActivityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_inviteFriedsActivityFragment)

        fun actionGlobalConfirmOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_confirmOnboardingFragment)
    }
}
