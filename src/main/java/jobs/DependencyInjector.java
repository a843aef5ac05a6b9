package jobs;

import app.core.ViewModelFactoryHolder;
import app.di4.AppComponentApi;

/**
 * Missing from the first commit; written from its callers. The brand links and the CyberSource
 * merchant id that AemRepository stores from the AEM configuration and Brand reads back, and the
 * two process-wide graphs MarketplaceApp holds lazily (cartComponent, checkoutComponent): the root
 * graph and the view-model factory holder, set by byService when it builds them.
 */
public final class DependencyInjector {
    public static String privacyPolicyUrl;
    public static String termsOfUseUrl;
    public static String deleteAccountUrl;
    public static String cybersourceMerchantId;

    /** The app's root graph (AppComponent2), one per process. */
    public static AppComponentApi appInjector;

    /** The view-model factory holder the feature graphs share. */
    public static ViewModelFactoryHolder checkoutInjector;
}
