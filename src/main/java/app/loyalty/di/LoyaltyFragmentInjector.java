package app.loyalty.di;

import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostFragment;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;

/**
 * Injects dependencies into the loyalty fragments.
 */
public interface LoyaltyFragmentInjector {

    /**
     * Inject method for onboard fragment.
     *
     * @param frag LoyaltyOnboardingFragment
     */
    void injectOnboardingFragment(LoyaltyOnboardingFragment frag);

    /**
     * Inject method for BenefitDetails fragment.
     *
     * @param frag BenefitDetailsFragment.
     */
    void injectBenefitDetailsFragment(BenefitDetailsFragment frag);

    /**
     * Inject method for SubscribeFragment.
     *
     * @param frag The SubscribeFragment instance into which dependencies are injected.
     */
    void injectSubscribeFragment(SubscribeFragment frag);

    /**
     * Inject method for Dealers fragment.
     *
     * @param frag LoyaltyDealersFragment.
     */

    void injectDealersFragment(LoyaltyDealersFragment frag);


    /**
     * Inject method for Home Fragment.
     *
     * @param frag LoyaltyHomeFragment.
     */
    void injectHomeFragment(LoyaltyHomeFragment frag);

    /**
     * Gives the nav host fragment its view model factory. That factory is the only place
     * LoyaltyHostViewModel is mapped.
     */
    void injectNavHostFragment(LoyaltyNavHostFragment fragment);

    /**
     * Besides the view model factory, the implementation also sets the fragment's navigator,
     * attached before assignment.
     */
    void injectRedeemedGiftEventsFragment(RedeemedGiftEventsFragment fragment);

    default void inject(LoyaltyHomeFragment frag) {
        injectHomeFragment(frag);
    }

    default void inject(BenefitDetailsFragment frag) {
        injectBenefitDetailsFragment(frag);
    }

    default void inject(SubscribeFragment frag) {
        injectSubscribeFragment(frag);
    }

    default void inject(LoyaltyDealersFragment frag) {
        injectDealersFragment(frag);
    }

    default void inject(RedeemedGiftEventsFragment frag) {
        injectRedeemedGiftEventsFragment(frag);
    }
}
