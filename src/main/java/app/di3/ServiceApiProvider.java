/*
 * Wraps a provider of ApiServiceFactory. On each get(), it asks the factory for the service
 * interface selected by the id, passing that interface's class and base URL. BravoLioMappingApi
 * shares its base URL with FoodApiProvider's RegistrationService, and FoodService shares its base
 * URL with CategoryApi.
 */
package app.di3;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.cart.network.ApiServiceFactory;
import app.tags.api.TagRequestApi;
import app.api.BravoLioMappingApi;
import app.category.FoodService;
import kotlin.jvm.internal.Intrinsics;

/**
 * id 0 gives TagRequestApi, 1 gives BravoLioMappingApi and any other value gives FoodService. All
 * three read an ApiServiceFactory from the wrapped provider.
 */
public final class ServiceApiProvider implements Provider {
    public final int id;
    public final Provider provider;

    /**
     * obj is discarded, so only the id and the provider are kept.
     */
    public ServiceApiProvider(Object obj, Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider obj = this.provider;
        // Ids above 1 or below 0 all take the default branch and give FoodService.
        switch (i) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) obj.get();
                // A null factory throws NullPointerException naming httpManager here, so no
                // service is requested.
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                TagRequestApi tagRequestApi = (TagRequestApi) ApiServiceFactory.createService$default(httpManager, TagRequestApi.class, "https://tag-account.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(tagRequestApi);
                return tagRequestApi;
            // MultiProvider's id 0 branch casts the result to BravoLioMappingApi, so the instance
            // handed to it must be built with id 1.
            case 1:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager2, "httpManager");
                BravoLioMappingApi tollApiNew = (BravoLioMappingApi) ApiServiceFactory.createService$default(httpManager2, BravoLioMappingApi.class, "https://accounts.example/", null, false, 28);
                // This is the only null guard on the mapping API. MultiProvider passes it to the
                // repository without checking it again.
                Preconditions.checkNotNullFromProvides(tollApiNew);
                return tollApiNew;
            default:
                ApiServiceFactory httpManager3 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager3, "httpManager");
                FoodService foodApi = (FoodService) ApiServiceFactory.createService$default(httpManager3, FoodService.class, "https://meals.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(foodApi);
                return foodApi;
        }
    }
}
