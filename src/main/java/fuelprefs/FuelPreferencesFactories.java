package fuelprefs;

import app.prefs.factory.PreferencesHolder;
import app.cart.CartViewModel;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the fuel preferences over SharedPreferences, 1 the car
 * order (cart) view model, 2 the address options view model.
 */
public final class FuelPreferencesFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FuelPreferencesFactories(Provider first, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new PreferencesHolder(Provided.of(this.first));
            case 1:
                return new CartViewModel(Provided.of(this.first));
            case 2:
                return new AddressOptionsViewModel(Provided.of(this.first));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
