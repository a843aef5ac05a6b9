/*
 * Dagger factory that creates a new LoyaltyHostViewModel on every get call.
 */
package loyalty.host;

import com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel;

import dagger.internal.Factory;

public final class LoyaltyHostProvider implements Factory<LoyaltyHostViewModel> {

    @Override
    public final LoyaltyHostViewModel get() {
        return new LoyaltyHostViewModel();
    }

    /**
     * Holds one shared factory, created when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final LoyaltyHostProvider instance = new LoyaltyHostProvider();
    }
}
