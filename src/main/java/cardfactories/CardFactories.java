package cardfactories;

import app.cart.network.ApiServiceFactory;
import app.cart.remote.CardsApi;
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.data.BravoLioPlansRemoteService;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 1 the mobile module's CardsApi, 2 the car venue products
 * view model, 9 the BravoLio plans remote service (plan API, tag API), 13 the fuel success/fail
 * view model.
 */
public final class CardFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public CardFactories(Object first, Provider second, int id) {
        this.id = id;
        this.module = first;
        this.first = first instanceof Provider ? (Provider) first : null;
        this.second = second;
        this.third = null;
    }

    public CardFactories(int id, Provider first, Object module, Provider second) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** The home cards' content API (the AEM content paths of CardsApi). */
    public static CardsApi provideCardsApi(Object mobileModule, Object apiFactory) {
        return (CardsApi) ApiServiceFactory.createService((ApiServiceFactory) apiFactory, CardsApi.class,
                "https://www.storefront.example/", null, false, 28);
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 1:
                return provideCardsApi(this.module, this.second.get());
            case 2:
                return new CarVenueProductsViewModel(Provided.of(this.first), Provided.of(this.second));
            case 9:
                return new BravoLioPlansRemoteService(Provided.of(this.first), Provided.of(this.second));
            case 13:
                return new SuccessFailViewModel(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
