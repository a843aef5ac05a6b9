package com.zaldetra.cart.benefits.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.R

/**
 * The benefits payment screens' directions: back to the benefits list (the graph's global action).
 */
class BenefitsPaymentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBenefitsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_benefitsFragment)
    }
}
