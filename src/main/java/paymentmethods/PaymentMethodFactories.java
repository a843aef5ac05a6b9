package paymentmethods;

import app.cart.network.ApiServiceFactory;
import app.data.RepositoryHolder;
import app.di.providers.ShellRepositoryProvider;
import app.velmetro.api.CyreDexApi;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.data.BravoLioTagRemoteService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;
import tagpaymentapi.TagPaymentApi;

/**
 * Home graph (app.di.modules.CartComponent); id picks the binding:
 * 1 the fuel module's payment API (CyreDexApi; the provider yields the ApiServiceFactory),
 * 2 the fuel settings repository over the fuel preferences,
 * 3 the toll plan view model over the tag use case,
 * 6 the toll module's payment API,
 * 7 the tag number repository over the signup (plate) API,
 * 8 the food car repository: the food onboarding store itself (as food's
 *   menudata.OnboardingDataFactory hands it on),
 * 11 the fuel payment use case over the fuel payment repository.
 */
public final class PaymentMethodFactories implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public PaymentMethodFactories(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public PaymentMethodFactories(Object module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 1: {
                ApiServiceFactory httpManager = Provided.of(this.dependency);
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                CyreDexApi cyreDexApi = (CyreDexApi) ApiServiceFactory.createService(httpManager, CyreDexApi.class,
                        "https://mkt-prod-fuelstation.commercial.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(cyreDexApi);
                return cyreDexApi;
            }
            case 2:
                return new RepositoryHolder(Provided.of(this.dependency));
            case 3:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.main.home.plan.PlanViewModel",
                        ((Provider) this.dependency).get());
            case 6:
                // The toll payment service (tagpaymentapi.TagPaymentApi, which the toll
                // TagPaymentRemoteService reads), on the toll module's host.
                return (TagPaymentApi) ApiServiceFactory.createService((ApiServiceFactory) Provided.of(this.dependency), TagPaymentApi.class,
                        "https://mkt-prod-bravolio.commercial.backend.example/", null, false, 28);
            case 7:
                return new BravoLioTagRemoteService(Provided.of(this.dependency));
            case 8:
                return ((Provider) this.dependency).get();
            case 11:
                return new ShellRepositoryProvider(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
