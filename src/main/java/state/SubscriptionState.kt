package state

import com.zaldetra.cart.benefits.subscription.domain.Subscription

/**
 * The premium subscription screen's loading of the subscription offered (SubscriptionViewModel).
 */
sealed class SubscriptionState {
    object SubscriptionLoading : SubscriptionState()

    object SubscriptionError : SubscriptionState()

    data class SubscriptionLoaded(@JvmField val subscription: Subscription) : SubscriptionState()
}
