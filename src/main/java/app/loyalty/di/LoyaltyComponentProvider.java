package app.loyalty.di;

/**
 * Gives access to the loyalty fragment injector.
 */
public interface LoyaltyComponentProvider {

    /**
     * Gets the dependency injector for the loyalty module.
     * @return LoyaltyFragmentInjector instance.
     */
    LoyaltyFragmentInjector getInjector();
}
