/*
 * Serves one of three objects from a single wrapped provider, chosen by the id fixed at
 * construction. Id 0 builds a PartnerApi and id 1 a TollService, each through
 * ApiServiceFactory.createService$default with its own base URL. Any other id wraps
 * SharedPreferences in a new PreferencesStore. The one-argument constructor fixes id 2, which
 * reaches that last branch, and the three-argument one ignores its AppHelpers. The wrapped
 * provider must yield the type the chosen branch casts to, or get() throws ClassCastException.
 */
package app.di3;

import app.di.modules.AppHelpers;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.cart.network.ApiServiceFactory;
import app.partners.PartnerApi;
import app.tags.network.TollService;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferencesStore;

public final class AuthApiProvider implements Provider {
    public final int id;
    public final Provider provider;

    public AuthApiProvider(AppHelpers appHelpers, Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider obj = this.provider;
        switch (i) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                PartnerApi partnerApi = (PartnerApi) ApiServiceFactory.createService$default(httpManager, PartnerApi.class, "https://tag-account.example/", null, false, 28);
                // If the factory returns a null service, this throws NullPointerException, so
                // get() never returns null from this branch.
                Preconditions.checkNotNullFromProvides(partnerApi);
                return partnerApi;
            case 1:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager2, "httpManager");
                TollService tollService = (TollService) ApiServiceFactory.createService$default(httpManager2, TollService.class, "https://highway-fees.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(tollService);
                return tollService;
            default:
                return new PreferencesStore((SharedPreferences) obj.get());
        }
    }

    public AuthApiProvider(Provider provider) {
        this.id = 2;
        this.provider = provider;
    }
}
