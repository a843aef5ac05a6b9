package app.di.modules;

import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import app.cart.network.ApiServiceFactory;
import app.cart.remote.BrandMigrationApi;
import app.di.providers.CampaignRepositoryProvider;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor;
import content.ContentHolder;
import dagger.internal.Preconditions;
import com.zaldetra.cart.mobile.data.repository.HistoryRepository;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;

/**
 * R8-merged provider of the home graph (CartComponent); id picks the binding:
 * 0 the mobile module's migration (brand content) API; the provider yields the ApiServiceFactory,
 * 4 the license plate view model over the license plate repository,
 * 7 the food module's order status content over the order content,
 * 10 the tag use case (the BravoLio plans interactor the toll dashboard and plan screens take) over
 *   the tag repository,
 * 11 the wallet history repository over the history API,
 * 13 the campaigns use case over the campaigns repository.
 */
public final class UserFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider provider;

    public UserFactories(Provider provider, int id) {
        this.id = id;
        this.module = null;
        this.provider = provider;
    }

    public UserFactories(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ApiServiceFactory httpManager = (ApiServiceFactory) this.provider.get();
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                BrandMigrationApi api = (BrandMigrationApi) ApiServiceFactory.createService(httpManager,
                        BrandMigrationApi.class, "https://www.app.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 4:
                return new LicensePlateViewModel(Provided.of(this.provider));
            case 7:
                return new ContentHolder(Provided.of(this.provider));
            case 10:
                return new BravoLioPlansInteractor(Provided.of(this.provider));
            case 11:
                return new HistoryRepository(Provided.of(this.provider));
            case 13:
                return new CampaignRepositoryProvider(Provided.of(this.provider));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
