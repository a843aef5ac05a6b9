/*
 * Packages a single Subscription as a navigation action. The arguments Bundle is rebuilt on every
 * read and holds the value under the key "subscription". Equality and hashing depend only on that
 * value.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import androidx.navigation.NavDirections
import java.io.Serializable

class BenefitsListToSubscription(
  val subscription: Subscription,
) : NavDirections {
  override val actionId: Int get() = R.id.fromBenefitsListToSubscriptionFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a class that implements both is stored as
    // Parcelable. A class that implements neither makes every read of arguments throw.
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
    if (other !is BenefitsListToSubscription) return false
    if (subscription != other.subscription) return false
    return true
  }

  /**
   * The hash is the subscription's own hash. This agrees with equals, which compares only that
   * field.
   */
  override fun hashCode(): Int = subscription.hashCode()

  override fun toString(): String =
      "FromBenefitsListToSubscriptionFragment(subscription=$subscription)"
}
