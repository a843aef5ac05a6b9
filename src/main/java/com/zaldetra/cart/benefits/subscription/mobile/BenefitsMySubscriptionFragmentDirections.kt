/*
 * Gives navigation a NavDirections that carries one Subscription. actionId picks the destination,
 * and arguments packs the subscription into a Bundle.
 */
package com.zaldetra.cart.benefits.subscription.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.subscription.domain.Subscription

/**
 * The my-subscription screen's directions: to the subscription's details (SubscriptionFragment,
 * which reads the subscription from its "subscription" argument).
 */
class BenefitsMySubscriptionFragmentDirections private constructor() {

    data class ActionBenefitsMySubscriptionFragmentToShowSubscriptionDetailRouter(
        val subscription: Subscription
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_benefitsMySubscriptionFragment_to_showSubscriptionDetailRouter

        /**
         * Builds a new Bundle on each read, writing the subscription through its Parcelable
         * implementation.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("subscription", subscription) }
    }

    companion object {
        fun actionBenefitsMySubscriptionFragmentToShowSubscriptionDetailRouter(
            subscription: Subscription
        ): NavDirections = ActionBenefitsMySubscriptionFragmentToShowSubscriptionDetailRouter(subscription)
    }
}
