package jobs;

import app.core.ViewModelFactoryHolder;
import app.di4.AppComponentApi;

/**
 * Used by its callers. The brand links and the CyberSource
 * merchant id that AemRepository stores from the AEM configuration and Brand reads back, and the
 * two process-wide graphs MarketplaceApp holds lazily (cartComponent, checkoutComponent): the root
 * graph and the view-model factory holder, set by byService when it builds them.
 */
public final class DependencyInjector {

    /**
     * The component of the feature host a screen runs in (toll, debts and benefits screens call
     * it by these names); see app.packageinfo.FragmentInjector.
     */
    public static app.packageinfo.FragmentInjector from(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static app.packageinfo.FragmentInjector get(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static app.packageinfo.FragmentInjector of(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static app.packageinfo.FragmentInjector component(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static app.packageinfo.FragmentInjector componentFor(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static app.packageinfo.FragmentInjector getComponent(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static app.packageinfo.FragmentInjector injectorFor(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static String privacyPolicyUrl;
    public static String termsOfUseUrl;
    public static String deleteAccountUrl;
    public static String cybersourceMerchantId;

    /** The app's root graph (RootAppComponent), one per process. */
    public static AppComponentApi appInjector;

    /** The view-model factory holder the feature graphs share. */
    public static ViewModelFactoryHolder checkoutInjector;
}
