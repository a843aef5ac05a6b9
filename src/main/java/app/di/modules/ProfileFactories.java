package app.di.modules;

import app.cart.network.ApiServiceFactory;
import app.cart.remote.AutomotiveApi;
import app.di.providers.TagPaymentServiceProvider;
import com.zaldetra.cart.food.foodcore.host.OnboardingViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import toll.signup.ReadQrViewModel;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;

/**
 * R8-merged provider of the home graph (CartComponent); id picks the binding:
 * 0 the mobile module's login (automotive) API; the provider yields the ApiServiceFactory,
 * 2 the food car view model (food onboarding) over the food car repository,
 * 6 the food module's order content for the car suggestions, which no source in the app fills
 *   (null, as food's viewmodels.OnboardingViewModelFactory kind 6),
 * 8 the toll signup flow over the tag number use case,
 * 10 the toll use case (tag payment service) over the toll repository.
 */
public final class ProfileFactories implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public ProfileFactories(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public ProfileFactories(Object module, Provider dependency, int id) {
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
                AutomotiveApi api = (AutomotiveApi) ApiServiceFactory.createService(httpManager, AutomotiveApi.class,
                        "https://user-service.k8s.backend.example/", null, false, 24);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 2:
                return new OnboardingViewModel(Provided.of(this.dependency));
            case 6:
                return null;
            case 8:
                // The signup flow's tag number view model over the tag number use case.
                return new ReadQrViewModel(Provided.of(this.dependency));
            case 10:
                return new TagPaymentServiceProvider(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
