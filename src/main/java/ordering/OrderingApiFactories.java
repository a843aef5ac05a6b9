package ordering;

import app.cart.network.ApiServiceFactory;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;
import restaurant.orders.RestaurantOrdersApi;

/**
 * Home graph (app.di.modules.CartComponent): 6 is the food module's orders API (the provider yields
 * the ApiServiceFactory), 4 the TalneVo tag-available view model (first: the user repository,
 * provider: the portability session repository).
 */
public final class OrderingApiFactories implements Provider {
    public final int id;
    public final Object first;
    public final Provider provider;

    public OrderingApiFactories(Object first, Provider provider, int id) {
        this.id = id;
        this.first = first;
        this.provider = provider;
    }

    /** The food module's orders API; apiFactory is the app's ApiServiceFactory. */
    public static RestaurantOrdersApi provideFoodApi(Object foodModule, Object apiFactory) {
        ApiServiceFactory httpManager = (ApiServiceFactory) apiFactory;
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        RestaurantOrdersApi api = (RestaurantOrdersApi) ApiServiceFactory.createService$default(httpManager,
                RestaurantOrdersApi.class, "https://api-one.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 6:
                return provideFoodApi(this.first, this.provider.get());
            case 4:
                return new TagAvailableViewModel(Provided.of(this.first), Provided.of(this.provider));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
