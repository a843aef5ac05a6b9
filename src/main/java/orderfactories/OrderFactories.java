package orderfactories;

import app.cyredex.viewmodel.CyreDexViewModel;
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.data.DordaRelRepositoryImpl;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent): 1 the food order status view model over the order
 * status content and the order tracker's cart view model (as food's
 * suggestion.SuggestionViewModelFactory builds it); over the toll module, the tag delivery repository
 * over the tag request (delivery) API and the address (registration) API.
 */
public final class OrderFactories implements Provider {
    public final int id;
    public final Provider first;
    public final Provider second;

    public OrderFactories(Provider first, Provider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /** The tag delivery repository: deliveryApi yields the TagRequestApi, addressApi the RegistrationService. */
    public OrderFactories(Object tollModule, Provider deliveryApi, Provider addressApi) {
        this.id = 0;
        this.first = deliveryApi;
        this.second = addressApi;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new DordaRelRepositoryImpl(Provided.of(this.first), Provided.of(this.second));
            case 1:
                return new CyreDexViewModel(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
