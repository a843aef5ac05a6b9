/*
 * Provides one of three objects, chosen by classId, each built from whatever the source provider
 * returns: a PreferencesHolder, a ShoppingCartViewModel or an AddressOptionsViewModel.
 */
package app.prefs.factory;

import user3.UserRepository2;

import android.content.SharedPreferences;

import cart.order.ShoppingCartViewModel;

import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    // Selects which object this provider builds from the source
    public final int classId;
    public final Provider source;

    public ServiceFactory(Provider provider, int i) {
        this.classId = i;
        this.source = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Any id other than 0 or 1 builds an AddressOptionsViewModel. In that case source must
        // return a UserRepository2, or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return new PreferencesHolder((SharedPreferences) this.source.get());
            case 1:
                return new ShoppingCartViewModel((ShoppingCart) this.source.get());
            default:
                return new AddressOptionsViewModel((UserRepository2) this.source.get());
        }
    }
}
