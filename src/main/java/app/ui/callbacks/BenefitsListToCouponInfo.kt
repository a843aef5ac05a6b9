/*
 * Packages a selected coupon and a subscription as a navigation action. The navigation component
 * reads actionId to choose the destination, and it reads arguments to get a Bundle that holds both
 * values under the keys "selectedCoupon" and "subscription". Equality and hashing use those two
 * values, so two actions with equal arguments compare and hash the same.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import androidx.navigation.NavDirections
import java.io.Serializable

class BenefitsListToCouponInfo(
  val selectedCoupon: Coupons,
  val subscription: Subscription,
) : NavDirections {
  override val actionId: Int get() = R.id.fromBenefitsListToCouponInfo

  override val arguments: Bundle
    get() {
    // Each read of arguments builds a new Bundle. Each field is stored as Parcelable if its
    // declared class implements Parcelable, and as Serializable otherwise. The check looks at the
    // declared class, not at the runtime object.
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Coupons::class.java)) {
      result.putParcelable("selectedCoupon", this.selectedCoupon as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Coupons::class.java)) {
      result.putSerializable("selectedCoupon", this.selectedCoupon as Serializable)
    } else {
      // If the declared class implements neither interface, reading arguments throws, so no Bundle
      // is ever returned with a key missing.
      throw UnsupportedOperationException(Coupons::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The subscription is checked only after the coupon succeeds. A failing Coupons type throws
    // before this point is reached.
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
    if (other !is BenefitsListToCouponInfo) return false
    if (selectedCoupon != other.selectedCoupon) return false
    if (subscription != other.subscription) return false
    return true
  }

  override fun hashCode(): Int {
    var result = selectedCoupon.hashCode()
    // The two field hashes are combined with the multiplier 31, so swapping values between the
    // fields changes the hash. This matches equals, which compares the same two fields.
    result = 31 * result + subscription.hashCode()
    return result
  }

  override fun toString(): String =
      "FromBenefitsListToCouponInfo(selectedCoupon=$selectedCoupon, subscription=$subscription)"
}
