package jobs;

/**
 * Missing from the first commit; written from its callers. The brand links and the CyberSource
 * merchant id that AemRepository stores from the AEM configuration and Brand reads back.
 * (MarketplaceApp's appInjector/checkoutInjector join here once AppComponentApi and
 * ViewModelFactoryHolder build.)
 */
public final class DependencyInjector {

    /** The toll component of the host a toll screen runs in (DordaRelPaymentFailureFragment). */
    public static app.packageinfo.FragmentInjector from(androidx.fragment.app.Fragment fragment) {
        return app.packageinfo.FragmentInjector.from(fragment);
    }

    public static String privacyPolicyUrl;
    public static String termsOfUseUrl;
    public static String deleteAccountUrl;
    public static String cybersourceMerchantId;
}
