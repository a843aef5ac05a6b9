package loyalty

import androidx.navigation.NavDirections
import loyalty.home.ToBenefitDetailsFragmentArgs

/** Used by its caller: the loyalty home's way to a benefit's details. */
object LoyaltyHomeFragmentDirections {
    fun toBenefitDetails(benefitId: String, dealerCode: String?, redeemed: Boolean): NavDirections =
        ToBenefitDetailsFragmentArgs(benefitId, dealerCode, redeemed)
}
