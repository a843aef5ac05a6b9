/*
 * Builds an API client through the ApiServiceFactory taken from its provider, with caseIndex
 * choosing the user API (0) or the voucher API (any other value).
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;


import voucher.VoucherApi;

import user.profile.UserApi;

import app.cart.network.ApiServiceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientProvider implements Provider {
    public final int caseIndex;
    public final Provider httpManagerProvider;

    public ApiClientProvider(AppModule appModule, Provider valueProvider, int i) {
        this.caseIndex = i;
        this.httpManagerProvider = valueProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each call fetches the factory again and passes createService that API's interface and
        // its own base address. The null, false and 28 arguments are the same in both branches, so
        // changing one branch's call should be checked against the other.
        switch (this.caseIndex) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) this.httpManagerProvider.get();
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                UserApi userApi = (UserApi) ApiServiceFactory.createService(httpManager, UserApi.class, "https://user-service.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(userApi);
                return userApi;
            default:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) this.httpManagerProvider.get();
                Intrinsics.checkNotNullParameter(httpManager2, "httpManager");
                VoucherApi voucherApi = (VoucherApi) ApiServiceFactory.createService(httpManager2, VoucherApi.class, "https://mkt-prod-voucher.commercial.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(voucherApi);
                return voucherApi;
        }
    }
}
