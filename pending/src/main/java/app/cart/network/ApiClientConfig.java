package app.cart.network;

import app.interceptor.AuthHeaderInterceptor;
import app.ui.callbacks2.ProviderFactory;

import com.zaldetra.cart.http.interceptor.TokenRefreshAuthenticator;

import kotlin.jvm.internal.Intrinsics;

/**
 * HTTP client configuration.
 */
public final class ApiClientConfig {
    public final AuthHeaderInterceptor authInterceptor;
    public final TokenRefreshAuthenticator authenticator;
    public final AppContextHolder networkStatus;
    /** Provides the cart interceptor. */
    public final ProviderFactory logger;

    /**
     * logger is not null-checked, unlike the other three. createService reads it only when bit 4
     * of defaults is set.
     */
    public ApiClientConfig(
            TokenRefreshAuthenticator authenticator,
            AuthHeaderInterceptor authInterceptor,
            AppContextHolder networkStatus,
            ProviderFactory logger
    ) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        this.authenticator = authenticator;
        this.authInterceptor = authInterceptor;
        this.networkStatus = networkStatus;
        this.logger = logger;
    }
}
