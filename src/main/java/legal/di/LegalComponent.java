/*
 * Contract for a dependency graph serving the legal screens. Getters expose shared objects such as
 * the context, preferences and several repositories, and the two inject methods fill in fields of
 * the legal fragments. Implementations decide whether the getters hand out new or shared
 * instances.
 */
package legal.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics3.AnalyticsContract;

import app.analytics4.AnalyticsService;

import app.cart.network.ApiServiceFactory;

import app.device.provider.DeviceTypeProvider;

import app.payment.card.CreditCardRepository;

import com.zaldetra.cart.legal.legalcore.CarLegalFragment;
import com.zaldetra.cart.legal.legalcore.LegalHostFragment;

import user3.UserRepository2;

import wallet.campaigns.CampaignRepository;

public interface LegalComponent {
    Context getContext();

    SharedPreferences getPreferences();

    CampaignRepository getAnalytics();

    AnalyticsService getNetworkClient();

    ApiServiceFactory getSessionStore();

    AnalyticsContract getRemoteConfig();

    CreditCardRepository getLocaleProvider();

    UserRepository2 getTimeProvider();

    DeviceTypeProvider getSettingsRepository();

    void injectCarLegalFragment(CarLegalFragment fragment);

    void injectLegalHostFragment(LegalHostFragment fragment);
}
