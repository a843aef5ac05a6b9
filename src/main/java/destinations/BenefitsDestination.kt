package destinations

import com.zaldetra.cart.benefits.list.domain.models.Coupons
import com.zaldetra.cart.benefits.subscription.domain.Subscription

/**
 * Where the benefits nav host starts its graph (BenefitsViewModel chooses it from the deeplink,
 * the onboarding flag and the subscription).
 */
sealed class BenefitsDestination {
    object Onboarding : BenefitsDestination()

    object CouponList : BenefitsDestination()

    object PhysicalCoupons : BenefitsDestination()

    data class Coupon(val coupon: Coupons, val subscription: Subscription) : BenefitsDestination()

    data class PremiumSubscription(val subscription: Subscription) : BenefitsDestination()
}
