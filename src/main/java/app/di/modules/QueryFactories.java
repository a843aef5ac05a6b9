package app.di.modules;

import app.cart.network.ApiServiceFactory;
import app.di.providers.SettledDebitsRepositoryProvider;
import app.velmetro.api.FuelReceiptApi;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;

/**
 * R8-merged provider of the home graph (CartComponent); id picks the binding:
 * 0 the wallet module's fuel receipt API (the wallet history detail's fuel source; the provider
 *   yields the ApiServiceFactory),
 * 4 the parking use case over the parking repository,
 * 8 the statement detail use case (settled debits) over the statement use case,
 * 9 the tag number view model over the tag number use case.
 */
public final class QueryFactories implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public QueryFactories(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public QueryFactories(Object module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ApiServiceFactory httpManager = Provided.of(this.dependency);
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                FuelReceiptApi api = (FuelReceiptApi) ApiServiceFactory.createService(httpManager, FuelReceiptApi.class,
                        "https://mkt-prod-fuel.commercial.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 4:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor",
                        ((Provider) this.dependency).get());
            case 8:
                return new SettledDebitsRepositoryProvider(Provided.of(this.dependency));
            case 9:
                return new TagNumberViewModel(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
