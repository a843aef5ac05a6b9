/*
 * Carries in final fields the authenticator, auth interceptor, context holder and cart-interceptor
 * provider that ApiServiceFactory reads to set up each OkHttp client.
 */
package app.cart.network;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import providers.InstanceProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * HTTP client configuration.
 */
public final class ApiClientConfig {
    public final Interceptor authInterceptor;
    public final Authenticator authenticator;
    public final AppContextHolder networkStatus;
    /** Provides the cart interceptor. */
    public final InstanceProvider logger;

    /**
     * Only the first three arguments are null-checked. A null logger is accepted and is
     * dereferenced only when createService is asked for the cart interceptor.
     */
    public ApiClientConfig(
            Authenticator authenticator,
            Interceptor authInterceptor,
            AppContextHolder networkStatus,
            InstanceProvider logger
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
