package app.di3;

import android.content.SharedPreferences;
import Kp.b_2;
import Up.c_2;
import app.cart.network.ApiServiceFactory;
import Fq.i_2;
import bravolio.BravolioUserService;
import food.onboarding.FoodOnboardingStore;

/**
 * id 0 reads an ApiServiceFactory and returns a BravolioUserService. Any other id reads
 * SharedPreferences and returns a new FoodOnboardingStore on each call. The wrapped provider must
 * match the id, or the cast throws ClassCastException.
 */
public final class BravoLioApiProvider implements b_2 {
    public final int id;
    public final b_2 provider;

    public BravoLioApiProvider(Object obj, b_2 provider, int i) {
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
                BravolioUserService bravolioUserApi = (BravolioUserService) ApiServiceFactory.createService$default(httpManager, BravolioUserService.class, "https://tag-account.example/", null, false, 28);
                c_2.v(bravolioUserApi);
                return bravolioUserApi;
            default:
                SharedPreferences sharedPrefs = (SharedPreferences) obj.get();
                i_2.f(sharedPrefs, "sharedPrefs");
                return new FoodOnboardingStore(sharedPrefs);
        }
    }
}
