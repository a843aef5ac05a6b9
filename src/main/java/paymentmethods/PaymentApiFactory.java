package paymentmethods;

import com.zaldetra.cart.toll.bravolio.signup.addresslist.UserAddressListViewModel;
import addcard.di.BenefitsApiProvider;
import app.cart.network.ApiServiceFactory;
import app.remote.api2.WalletApi;
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent); id picks the binding:
 * 1 the fuel module's payment methods API (WalletApi; second yields the ApiServiceFactory),
 * 3 the toll address list (first: the user repository, second: the user address use case),
 * 4 the BravoLio plan (first: the tag use case, second: the user repository),
 * 7 the user's card interactor (first: the wallet repository, second: the card repository).
 */
public final class PaymentApiFactory implements BenefitsApiProvider {
    public final int id;
    public final Object first;
    public final Provider second;

    public PaymentApiFactory(Object first, Provider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /** The fuel module's payment methods API; apiFactory is the app's ApiServiceFactory. */
    public static WalletApi providePaymentApi(Object fuelModule, Object apiFactory) {
        ApiServiceFactory httpManager = (ApiServiceFactory) apiFactory;
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        WalletApi service = (WalletApi) ApiServiceFactory.createService(httpManager, WalletApi.class,
                "https://mkt-prod-wallet.commercial.backend.example/", null, true, 12);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 1:
                return providePaymentApi(this.first, this.second.get());
            case 3:
                return new UserAddressListViewModel(Provided.of(this.first), Provided.of(this.second));
            case 4:
                return new BravoLioPlanViewModel(Provided.of(this.first), Provided.of(this.second));
            case 7:
                return new UserCreditCardInteractor(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
