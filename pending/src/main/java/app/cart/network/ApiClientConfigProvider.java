/*
 * Builds a new ApiClientConfig on each get() call. It pulls the authenticator, the auth header
 * interceptor and the context holder from their providers, casts each to its concrete type, and
 * passes all three on together with the fourth provider.
 */
package app.cart.network;

import app.di.modules.ViewModelProviderFactory;
import app.interceptor.AuthHeaderInterceptor;
import app.ui.callbacks2.ProviderFactory;

import com.zaldetra.cart.http.interceptor.TokenRefreshAuthenticator;

import javax.inject.Provider;

import onboarding2.SwitchingProvider;

public final class ApiClientConfigProvider implements Provider {
    public final app.factory.ProviderFactory authenticatorProvider;
    public final SwitchingProvider authInterceptorProvider;
    public final ViewModelProviderFactory networkStatusProvider;
    public final ProviderFactory loggerProvider;

    public ApiClientConfigProvider(app.factory.ProviderFactory authenticatorProvider, SwitchingProvider authInterceptorProvider, ViewModelProviderFactory networkStatusProvider, ProviderFactory loggerProvider) {
        this.authenticatorProvider = authenticatorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        TokenRefreshAuthenticator authenticator = (TokenRefreshAuthenticator) authenticatorProvider.get();
        AuthHeaderInterceptor authInterceptor = (AuthHeaderInterceptor) authInterceptorProvider.get();
        AppContextHolder networkStatus = (AppContextHolder) networkStatusProvider.get();
        // The logger provider is passed on unresolved. ApiServiceFactory calls its get() each time
        // a service is built with the cart interceptor bit set.
        return new ApiClientConfig(authenticator, authInterceptor, networkStatus, loggerProvider);
    }
}
