/*
 * Chooses one of ten bindings by caseIndex: the fuel and garage API clients, repositories, use
 * cases and view models. Case 1 builds nothing and returns the held object itself, which lets a
 * Context or other plain value act as a Provider. Other factories read that held object straight
 * from the provider field rather than through get(). Both constructors store the same object in
 * provider and in source, so the two fields always refer to one value.
 */
package app.di.modules;

import javax.inject.Provider;

import android.content.Context;

import providers.InstanceProvider;
import com.zaldetra.cart.purchase.voucher.data.VoucherRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor;
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardHolderNameViewModel;
import components.FeatureComponent;
import app.lorlatia.data.PelvizoApi;
import app.lorlatia.data.PelvizoRepository;
import fuelapi.FuelApi;
import kotlin.jvm.internal.Intrinsics;
import loyaltyapi.GarageApi;
import app.dialog3.LoyaltyComponent;
import app.cart.network.ApiServiceFactory;
import notifications.NotificationRepository;
import parking.repository.ParkingRepository;
import dagger.internal.Preconditions;
import storage.PreferenceFactory;
import usecase.NotificationUseCase;
import voucher.VoucherApi;
import user3.UserRepository2;

public final class ViewModelFactory2 implements InstanceProvider {
    public final int caseIndex;
    /**
     * This can be a scope, a module, another factory or a plain value; its runtime type must fit
     * the selected case.
     */
    public final Object provider;
    /** The same dependency, under the name the application-context readers use. */
    public final Object source;

    public ViewModelFactory2(int caseIndex, Object provider) {
        this.caseIndex = caseIndex;
        this.provider = provider;
        this.source = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                {
                    // The cart app scope supplies the HTTP manager, and the null check below turns
                    // a missing client into an immediate failure.
                    FuelApi api = (FuelApi) ApiServiceFactory.createService(((CartComponent.AppScope) this.provider).component.httpManager(), FuelApi.class,
                            "https://mkt-prod-fuel.commercial.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 1:
                // No construction happens here: the stored dependency is returned as is, the same
                // object on every call.
                return this.provider;
            case 2:
                {
                    GarageApi api = (GarageApi) ApiServiceFactory.createService(((LoyaltyComponent.NetworkScope) this.provider).component.httpManager(), GarageApi.class,
                            "https://garage-service.k8s.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 3:
                {
                    VoucherApi api = (VoucherApi) ((javax.inject.Provider) this.provider).get();
                    return new VoucherRepositoryImpl(api);
                }
            case 4:
                {
                    ParkingRepository repository = (ParkingRepository) ((javax.inject.Provider) this.provider).get();
                    return new ParkingInteractor(repository);
                }
            case 5:
                {
                    // The provider is itself a ViewModelFactory2, and its stored field, not its
                    // get(), supplies the context.
                    Context context = (Context) ((ViewModelFactory2) this.provider).provider;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Preferences are requested under the fixed name device, after the context has
                    // been checked for null.
                    return PreferenceFactory.create(context, "device");
                }
            case 6:
                {
                    // The wallet scope's component hands over the interactor directly.
                    UserRepository2 interactor = ((FeatureComponent.WalletScope) this.provider).component.walletInteractor();
                    return new CreditCardHolderNameViewModel(interactor);
                }
            case 7:
                {
                    // A RepositoryProviderFactory at case 12 yields this PelvizoApi.
                    PelvizoApi api = (PelvizoApi) ((RepositoryProviderFactory) this.provider).get();
                    return new PelvizoRepository(api);
                }
            case 8:
                {
                    NotificationRepository repository = (NotificationRepository) ((javax.inject.Provider) this.provider).get();
                    return new NotificationUseCase(repository);
                }
            default:
                {
                    // Indices outside 0 to 8 land here; the ServiceProviderFactory must be at case
                    // 4, which builds the TagNumberInteractor.
                    TagNumberInteractor interactor = (TagNumberInteractor) ((ServiceProviderFactory) this.provider)
                            .get();
                    return new TagNumberViewModel(interactor);
                }
        }
    }

    public ViewModelFactory2(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
        this.source = provider;
    }
}
