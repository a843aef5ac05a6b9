package com.zaldetra.cart.benefits.host

import com.zaldetra.cart.deeplink.`DeeplinkNavigation$Stellafy$CouponData` as CouponData

/**
 * Implemented by the fragment that hosts [BenefitsNavHostFragment]: hands over the coupon a deep
 * link asked for, or null.
 */
interface AcceptCoupon {
    fun provide(): CouponData?
}
