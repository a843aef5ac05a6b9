/*
 * Supplies a garage repository by drawing four dependencies from injected providers and passing
 * them to the GarageCmdRepositoryImpl constructor. Nothing is cached here, so every get call
 * constructs a new repository. Whether its dependencies are shared depends on the providers passed
 * in.
 */
package garage.di;

import app.settings.AldavoComponent;
import app.settings.SubscriptionViewModelProvider;
import app.settings.ServiceProvider;

import javax.inject.Provider;

import cart.garage.CarApi;

import com.zaldetra.cart.legal.aldavo.garage.data.repository.GarageCmdRepositoryImpl;

import payment.api.ServiceApi;

import android.content.SharedPreferences;

import user3.UserRepository2;

public final class GarageRepositoryProvider implements Provider {
    public final ServiceProvider apiProvider;
    public final SubscriptionViewModelProvider cacheProvider;
    public final AldavoComponent.SharedPreferencesProvider preferencesProvider;
    public final AldavoComponent.UserSessionProvider sessionProvider;

    public GarageRepositoryProvider(ServiceProvider delegateFactory, SubscriptionViewModelProvider delegateFactory2, AldavoComponent.SharedPreferencesProvider delegateFactory3, AldavoComponent.UserSessionProvider delegateFactory4) {
        this.apiProvider = delegateFactory;
        this.cacheProvider = delegateFactory2;
        this.preferencesProvider = delegateFactory3;
        this.sessionProvider = delegateFactory4;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to the type the constructor expects. A provider that yields
        // another type fails here with ClassCastException, before the repository is built.
        CarApi carApi = (CarApi) this.apiProvider.get();
        ServiceApi serviceApi = (ServiceApi) this.cacheProvider.get();
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        UserRepository2 userSession = (UserRepository2) this.sessionProvider.get();
        return new GarageCmdRepositoryImpl(carApi, serviceApi, sharedPreferences, userSession);
    }
}
