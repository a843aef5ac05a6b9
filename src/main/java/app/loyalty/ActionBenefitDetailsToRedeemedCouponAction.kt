/*
 * Carries a redeemed coupon and an optional dealer code as a Navigation Component action toward
 * the redeemed coupon screen. A NavController reads actionId for the destination and arguments for
 * the Bundle, and equals and hashCode compare both properties.
 */
package app.loyalty

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData
import java.io.Serializable

/** Navigation action from the benefit details to the redeemed coupon screen. */
class ActionBenefitDetailsToRedeemedCouponAction(
    val redeemedCouponData: RedeemedCouponData,
    val dealerCode: String?
) : NavDirections {

    /**
     * A new Bundle is built on each read. The coupon's storage form is picked from its declared
     * class, so every call takes the same branch, and Parcelable wins if both interfaces are
     * implemented.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // A null dealerCode is still stored under its key, as null.
        result.putString("dealerCode", this.dealerCode)
        if (Parcelable::class.java.isAssignableFrom(RedeemedCouponData::class.java)) {
            result.putParcelable("redeemed_coupon_data", this.redeemedCouponData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemedCouponData::class.java)) {
            result.putSerializable("redeemed_coupon_data",
                    this.redeemedCouponData as Serializable)
        } else {
            // This surfaces when arguments is read, not when the action is built.
            throw UnsupportedOperationException(RedeemedCouponData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() {
        return R.id.action_benefit_details_fragment_to_redeemed_coupon_fragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionBenefitDetailsToRedeemedCouponAction

        if (redeemedCouponData != other.redeemedCouponData) return false
        if (dealerCode != other.dealerCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = redeemedCouponData.hashCode()
        // Example: a coupon hash of 7 and a null dealerCode give 31 * 7 + 0 = 217.
        result = 31 * result + (dealerCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionBenefitDetailsFragmentToRedeemedCouponFragment(redeemedCouponData=$redeemedCouponData, dealerCode=$dealerCode)"
    }
}
