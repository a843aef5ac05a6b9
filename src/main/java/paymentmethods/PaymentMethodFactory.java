package paymentmethods;

import app.account.UserStateViewModel;
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl;
import dashboard.TransactionHistoryViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent); id picks the binding:
 * 2 toll history (the dashboard view model over the toll dashboard use case),
 * 4 feature flags (the user state view model over the user repository),
 * 5 the toll module's route (partners) repository over the route API,
 * 6 the food module's menu use case (venue interactor) over the menu catalog repository.
 */
public final class PaymentMethodFactory implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public PaymentMethodFactory(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public PaymentMethodFactory(Object module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 2:
                return new TransactionHistoryViewModel(Provided.of(this.dependency));
            case 4:
                return new UserStateViewModel(Provided.of(this.dependency));
            case 5:
                return Provided.construct(
                        "com.zaldetra.cart.toll.bravolio.parkinglot.data.FetchPartnersByQueryRepositoryRepositoryImpl",
                        ((Provider) this.dependency).get());
            case 6:
                return new VenueInteractorImpl(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
