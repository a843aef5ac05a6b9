/*
 * Wraps a Subscription as the single navigation argument, under the key "subscription".
 * FromCouponInfoToSubscriptionFragment builds a new Bundle on each read and compares by
 * subscription alone. CouponToSubscriptionAction forwards actionId and arguments to a wrapped
 * instance. Interface delegation does not forward equals, hashCode or toString, so two
 * CouponToSubscriptionAction objects compare only by identity.
 */
package app.coupon.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import java.io.Serializable

class FromCouponInfoToSubscriptionFragment(
    val subscription: Subscription,
) : NavDirections {
    /**
     * The action id is a raw integer literal rather than an R reference, and it is the same for
     * every instance.
     */
    override val actionId = 2131363007

    override val arguments: Bundle
    get() {
        val result = Bundle()
        // Chosen by the declared Subscription class, so one branch holds for all instances; if
        // neither interface applies, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Subscription::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable)
        } else {
            throw UnsupportedOperationException(Subscription::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FromCouponInfoToSubscriptionFragment) return false

        if (subscription != other.subscription) return false

        return true
    }

    override fun hashCode(): Int {
        return subscription.hashCode()
    }

    override fun toString(): String {
        return "FromCouponInfoToSubscriptionFragment(subscription=$subscription)"
    }
}

/**
 * The same action under the name its callers construct it by (the merged click lambdas and the
 * payment screen's listener call it CouponToSubscriptionAction).
 */
class CouponToSubscriptionAction(subscription: Subscription) :
    NavDirections by FromCouponInfoToSubscriptionFragment(subscription)
