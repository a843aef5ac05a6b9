package app.di3;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.cart.network.ApiServiceFactory;
import kotlin.jvm.internal.Intrinsics;
import bravolio.BravolioUserService;
import food.onboarding.FoodOnboardingStore;

/**
 * id 0 reads an ApiServiceFactory and returns a BravolioUserService. Any other id reads
 * SharedPreferences and returns a new FoodOnboardingStore on each call. The wrapped provider must
 * match the id, or the cast throws ClassCastException.
 */
public final class BravoLioApiProvider implements Provider {
    public final int id;
    public final Provider provider;

    public BravoLioApiProvider(Object obj, Provider provider, int i) {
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
                BravolioUserService bravolioUserApi = (BravolioUserService) ApiServiceFactory.createService$default(httpManager, BravolioUserService.class, "https://tag-account.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(bravolioUserApi);
                return bravolioUserApi;
            default:
                SharedPreferences sharedPrefs = (SharedPreferences) obj.get();
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
                return new FoodOnboardingStore(sharedPrefs);
        }
    }
}
