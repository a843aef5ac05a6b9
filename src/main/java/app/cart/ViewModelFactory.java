/*
 * Turns whatever its delegate provider yields into a new object on every get() call. Under kind 0,
 * a ShoppingCart becomes the argument of a CartViewModel. Under any other kind, SharedPreferences
 * become the argument of an ApplicationIdentity. The delegate is asked again on each call.
 */
package app.cart;

import android.content.SharedPreferences;

import identity.ApplicationIdentity;
import providers.InstanceProvider;

import com.zaldetra.cart.shoppingcart.ShoppingCart;

public final class ViewModelFactory implements InstanceProvider {
    public final int kind;
    public final InstanceProvider delegate;

    /**
     * Kind 0 builds a CartViewModel, any other kind an ApplicationIdentity.
     */
    public ViewModelFactory(InstanceProvider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The delegate must yield a ShoppingCart for kind 0, or this cast throws
                // ClassCastException.
                ShoppingCart cart = (ShoppingCart) delegate.get();
                return new CartViewModel(cart);
            }
            default: {
                SharedPreferences sharedPreferences = (SharedPreferences) delegate.get();
                return new ApplicationIdentity(sharedPreferences);
            }
        }
    }
}
