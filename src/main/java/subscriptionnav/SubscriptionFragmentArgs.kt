/*
 * Moves the subscription screen's one required argument between a Bundle and a typed object:
 * toBundle writes it under "subscription", and fromBundle reads it back.
 */
package subscriptionnav

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zaldetra.cart.benefits.subscription.domain.Subscription

/**
 * The premium subscription screen's argument: the subscription it offers (required).
 */
data class SubscriptionFragmentArgs(@JvmField val subscription: Subscription) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("subscription", subscription) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            // Sets the class loader first so that getParcelable can rebuild the app's Subscription
            // class from the bundle.
            bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are told apart: require throws
            // IllegalArgumentException for the first, and the elvis below throws it for the
            // second.
            require(bundle.containsKey("subscription")) { "Required argument \"subscription\" is missing and does not have an android:defaultValue" }
            val subscription = bundle.getParcelable<Subscription>("subscription")
                ?: throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
            return SubscriptionFragmentArgs(subscription)
        }
    }
}
