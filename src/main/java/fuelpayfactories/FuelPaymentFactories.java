/*
 * Builds one of two view models, picked by the id fixed at construction; get passes the three
 * providers, each read through Provided.of, to the chosen constructor.
 */
package fuelpayfactories;

import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the type-of-fuel view model, 2 the profile delete-account
 * view model.
 */
public final class FuelPaymentFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FuelPaymentFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // This constructor takes the providers in reverse order, third first, so they must
                // be wired to match.
                return new TypeOfFuelViewModel(Provided.of(this.third), Provided.of(this.second), Provided.of(this.first));
            case 2:
                return new ProfileDeleteAccountViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            // Any other id, 1 included, throws only when get is called, not at construction.
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
