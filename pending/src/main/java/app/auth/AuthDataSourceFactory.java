/*
 * Builds a credentials repository on demand. Each get() call pulls one value from each of the five
 * injected providers, casts it to the type the repository constructor expects, and returns a new
 * repository. Nothing is cached between calls.
 */
package app.auth;

import javax.inject.Provider;

import app.cart.ViewModelFactory;

import identity.ApplicationIdentity;

import app.analytics3.AnalyticsContract;

import app.di.modules.DataProviderFactory;

import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import providers.ObjectProvider;

public final class AuthDataSourceFactory implements Provider {
    public final ObjectProvider<SharedPreferences> preferencesProvider;
    public final Provider cognitoPoolProvider;
    public final DataProviderFactory apiProvider;
    public final ViewModelFactory sessionProvider;
    public final ObjectProvider<AnalyticsContract> dataProvider;

    public AuthDataSourceFactory(ObjectProvider preferencesProvider, Provider cognitoPoolProvider, DataProviderFactory apiProvider, ViewModelFactory sessionProvider, ObjectProvider dataProvider) {
        this.preferencesProvider = preferencesProvider;
        this.cognitoPoolProvider = cognitoPoolProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // The casts are not checked at compile time, so a provider that yields another type makes
        // get() throw ClassCastException. Arguments are evaluated left to right, so the providers
        // are queried in the order shown.
        return new com.zaldetra.cart.auth.data.CredentialsRepository(
                (SharedPreferences) this.preferencesProvider.get(),
                (CognitoUserPool) this.cognitoPoolProvider.get(),
                (AuthService) this.apiProvider.get(),
                (ApplicationIdentity) this.sessionProvider.get(),
                this.dataProvider.get()
        );
    }
}
