package uifactories;

import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.data.repository.RenneRenRepositoryImpl;
import javax.inject.Provider;
import payment.api.ServiceApi;
import providers.Provided;

/**
 * R8-merged provider of the home graph (app.di.modules.CartComponent); id picks the binding:
 * 3 the restaurants repository over the restaurant API,
 * 4 the toll module's license plate source,
 * 6 the wallet statement use case over the statement repository.
 */
public final class UiFactories implements Provider {
    public final int id;
    public final Object dependency;

    public UiFactories(int id, Object dependency) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 3:
                return new RestaurantsRepository(Provided.of(this.dependency));
            case 4:
                // The toll license plate source (built from the toll module alone) is not in the tree yet.
                throw new UnsupportedOperationException("toll license plate source not available");
            case 6:
                // The statement use case is the settled debts' repository (an app.lookup.ExtendedLookup:
                // the history detail's ALDAVO rows and their receipts) over the fine service.
                return new RenneRenRepositoryImpl((ServiceApi) Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
