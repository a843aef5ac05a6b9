/*
 * Turns a wrapped ApiServiceFactory provider into one of three service interfaces, chosen by the
 * id fixed at construction. Id 0 gives RegistrationService, id 1 gives CategoryApi and any other
 * value gives CyberSourceService. Each branch passes a different base URL. Every get() reads the
 * factory from the provider again before asking it for the service.
 */
package app.di3;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.cart.network.ApiServiceFactory;
import registration.RegistrationService;
import app.category.CategoryApi;
import profiling.CyberSourceService;
import kotlin.jvm.internal.Intrinsics;

public final class FoodApiProvider implements Provider {
    public final int id;
    public final Provider provider;

    /**
     * obj is not stored, so only the provider and the id affect get().
     */
    public FoodApiProvider(Object obj, Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider obj = this.provider;
        // Any id other than 0 or 1 falls to the default branch. For example, 2, 7 and -1 all yield
        // CyberSourceService.
        switch (i) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) obj.get();
                // A null factory throws NullPointerException naming httpManager here, before any
                // service is requested.
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                RegistrationService registrationService = (RegistrationService) ApiServiceFactory.createService$default(httpManager, RegistrationService.class, "https://accounts.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(registrationService);
                return registrationService;
            case 1:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager2, "httpManager");
                CategoryApi categoryApi = (CategoryApi) ApiServiceFactory.createService$default(httpManager2, CategoryApi.class, "https://meals.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(categoryApi);
                return categoryApi;
            default:
                ApiServiceFactory httpManager3 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager3, "httpManager");
                CyberSourceService cyberSourceApi = (CyberSourceService) ApiServiceFactory.createService$default(httpManager3, CyberSourceService.class, "https://card-checks.example/", null, false, 28);
                // A null result from the factory throws NullPointerException instead of being
                // returned.
                Preconditions.checkNotNullFromProvides(cyberSourceApi);
                return cyberSourceApi;
        }
    }
}
