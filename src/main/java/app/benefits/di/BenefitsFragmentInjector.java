/*
 * Declares one inject method per benefits screen, covering fragments and one bottom sheet, and
 * each fills that screen's fields with its dependencies. BenefitsInjectorImpl implements it by
 * building view-model factories or reading services from the app component.
 * BenefitsInjectorProvider lets a host hand an instance to its screens.
 */
package app.benefits.di;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.benefits.host.BenefitsNavHostFragment;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.onboarding.BenefitsOnboardingFragment;
import com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment;
import com.zaldetra.cart.benefits.payment.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment;
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;

/**
 * There is no generic inject method, so callers pick the overload matching the concrete screen
 * type, and adding a screen means adding a method here and in every implementation.
 */
public interface BenefitsFragmentInjector {
    void injectBenefitsFragment(BenefitsFragment benefitsFragment);

    void injectBenefitsFilterBottomSheet(BenefitsFilterBottomSheet benefitsFilterBottomSheet);

    void injectBenefitsListFragment(BenefitsListFragment benefitsListFragment);

    void injectBenefitsMySubscriptionFragment(BenefitsMySubscriptionFragment benefitsMySubscriptionFragment);

    void injectFailurePaymentFragment(FailurePaymentFragment failurePaymentFragment);

    void injectCouponInfoFragment(CouponInfoFragment couponInfoFragment);

    void injectProcessingPaymentFragment(ProcessingPaymentFragment processingPaymentFragment);

    void injectBenefitsOnboardingFragment(BenefitsOnboardingFragment benefitsOnboardingFragment);

    void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);

    void injectSuccessPaymentFragment(SuccessPaymentFragment successPaymentFragment);

    /**
     * Called for the host fragment that contains the other benefits screens' navigation.
     */
    void injectBenefitsNavHostFragment(BenefitsNavHostFragment benefitsNavHostFragment);
}
