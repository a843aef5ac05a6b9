/*
 * Picks one of nine bindings by caseIndex. The provider is stored as a plain Object, so it can be
 * a component scope, a module or another factory. Cases 5 and 6 use the provider only to check
 * that it is the expected module, then build a lenient Gson or return the Firestore instance. The
 * other cases either create an API client from a component's HTTP manager or wrap the provider's
 * product.
 */
package app.di.modules;

import javax.inject.Provider;

import providers.InstanceProvider;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import components.FeatureComponent;
import app.lorlatia.data.AppointmentApi;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import firebasemodule.FirebaseModule;
import jsonmodule.JsonModule;
import app.auth.api.AuthApi;
import kotlin.jvm.internal.Intrinsics;
import app.network.api.DealerApi;
import app.dialog3.LoyaltyComponent;
import mobileapi.ServicesApi;
import mobiledomain.ServicesRepository;
import app.cart.network.ApiServiceFactory;
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor;
import parking.repository.ParkingRepository;
import paymentapi.PaymentSecurityApi;
import dagger.internal.Preconditions;
import usecase.WalletUseCase;
import user3.UserRepository2;

public final class ServiceProviderFactory implements InstanceProvider {
    public final int caseIndex;
    public final Object provider;

    /**
     * The index comes first here, the reverse of CoreProviderFactory's constructor.
     */
    public ServiceProviderFactory(int caseIndex, Object provider) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    ServicesApi api = (ServicesApi) ((javax.inject.Provider) provider).get();
                    return new ServicesRepository(api);
                }
            case 1:
                {
                    PaymentSecurityApi api = (PaymentSecurityApi) ApiServiceFactory.createService(((FeatureComponent.PaymentScope) provider).component.httpManager(), PaymentSecurityApi.class,
                            "https://mkt-prod-payment-security.commercial.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 2:
                {
                    // Needs a RepositoryProviderFactory set to a case that returns a
                    // ParkingRepository.
                    ParkingRepository repository = (ParkingRepository) ((RepositoryProviderFactory) provider).get();
                    return new ParkingInteractor(repository);
                }
            case 3:
                {
                    DealerApi api = (DealerApi) ApiServiceFactory.createService(((LoyaltyComponent.NetworkScope) provider).component.httpManager(), DealerApi.class,
                            "https://dealer-service.k8s.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 4:
                {
                    // This case produces the TagNumberInteractor that ViewModelFactory2's default
                    // and ViewModelProviderFactory case 8 read.
                    AuthApi api = (AuthApi) ((javax.inject.Provider) provider).get();
                    return new TagNumberInteractor(api);
                }
            case 5:
                {
                    ((JsonModule) provider).getClass();
                    // The cast and getClass() line above throws if the provider is null or not a
                    // JsonModule; the module adds nothing to this Gson, which is lenient and newly
                    // built on each call.
                    Gson gson = new GsonBuilder().setLenient().create();
                    Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
                    return gson;
                }
            case 6:
                {
                    ((FirebaseModule) provider).getClass();
                    // The preceding cast and getClass() throw on a null or wrong provider;
                    // FirebaseFirestore.getInstance returns the library's default instance rather
                    // than a new one.
                    return FirebaseFirestore.getInstance();
                }
            case 7:
                {
                    // Reads the wallet interactor from the cart view scope's component instead of
                    // through get().
                    UserRepository2 interactor = ((CartComponent.ViewScope) provider).component.walletInteractor();
                    return new WalletUseCase(interactor);
                }
            default:
                {
                    // The default covers indices outside 0 to 7 and creates the appointment API
                    // from the environment provider's app component.
                    AppointmentApi api = (AppointmentApi) ApiServiceFactory.createService(((LorlaTiaInjectorImpl.EnvironmentProvider) provider).appComponent.httpManager(), AppointmentApi.class,
                            "https://dealerscheduler-service.k8s.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
        }
    }

    public ServiceProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
