package app.di3;

import app.di.modules.AppHelpers;

import android.content.SharedPreferences;
import Kp.b_2;
import Up.c_2;
import app.cart.network.ApiServiceFactory;
import app.partners.PartnerApi;
import app.tags.network.TollService;
import Fq.i_2;
import prefs.PreferencesStore;

/**
 * id 0 gives PartnerApi and 1 gives TollService, both built from an ApiServiceFactory. Any other
 * id wraps SharedPreferences in a PreferencesStore, so the type the wrapped provider must yield
 * depends on id.
 */
public final class AuthApiProvider implements b_2 {
    public final int id;
    public final b_2 provider;

    public AuthApiProvider(AppHelpers appHelpers, b_2 provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        b_2 obj = this.provider;
        switch (i) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) obj.get();
                i_2.f(httpManager, "httpManager");
                PartnerApi partnerApi = (PartnerApi) ApiServiceFactory.createService$default(httpManager, PartnerApi.class, "https://tag-account.example/", null, false, 28);
                c_2.v(partnerApi);
                return partnerApi;
            case 1:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) obj.get();
                i_2.f(httpManager2, "httpManager");
                TollService tollService = (TollService) ApiServiceFactory.createService$default(httpManager2, TollService.class, "https://highway-fees.example/", null, false, 28);
                c_2.v(tollService);
                return tollService;
            // Here the provider must yield SharedPreferences, not an ApiServiceFactory. A mismatch
            // throws ClassCastException on the cast.
            default:
                return new PreferencesStore((SharedPreferences) obj.get());
        }
    }

    /**
     * Fixes id at 2, so instances made with this constructor always build a new PreferencesStore.
     */
    public AuthApiProvider(b_2 provider) {
        this.id = 2;
        this.provider = provider;
    }
}
