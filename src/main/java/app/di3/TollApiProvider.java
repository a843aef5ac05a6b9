/*
 * Maps the id given at construction to one service interface built from the wrapped
 * ApiServiceFactory. Id 0 gives TagApi, id 1 gives PortabilityApi and any other value gives
 * CarApi. CarApi is the only one of the three with a different base URL. Each get() reads the
 * factory again and asks it for the service.
 */
package app.di3;

import app.di.modules.AppHelpers;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.cart.network.ApiServiceFactory;
import app.tags.network.TagApi;
import portability.PortabilityApi;
import cart.garage.CarApi;
import kotlin.jvm.internal.Intrinsics;

public final class TollApiProvider implements Provider {
    public final int id;
    public final Provider provider;

    /**
     * appHelpers is ignored, so only the provider and the id shape get().
     */
    public TollApiProvider(AppHelpers appHelpers, Provider provider, int i) {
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
                // MultiProvider's id 0 branch casts the result of its TollApiProvider to TagApi,
                // so the instance passed there needs id 0, or that cast throws ClassCastException.
                TagApi tagApi = (TagApi) ApiServiceFactory.createService$default(httpManager, TagApi.class, "https://tag-account.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(tagApi);
                return tagApi;
            case 1:
                ApiServiceFactory httpManager2 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager2, "httpManager");
                PortabilityApi portabilityApi = (PortabilityApi) ApiServiceFactory.createService$default(httpManager2, PortabilityApi.class, "https://tag-account.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(portabilityApi);
                return portabilityApi;
            // Ids such as 2 or -1, or any value other than 0 and 1, land here and yield CarApi.
            default:
                ApiServiceFactory httpManager3 = (ApiServiceFactory) obj.get();
                Intrinsics.checkNotNullParameter(httpManager3, "httpManager");
                CarApi carApi = (CarApi) ApiServiceFactory.createService$default(httpManager3, CarApi.class, "https://workshop.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(carApi);
                return carApi;
        }
    }
}
