package app.di.modules;

import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The car session (the car connection manager over the car
 * link): the manager class is not in the tree yet, so it is built by name (Provided.construct).
 */
public final class CarSessionFactory implements Provider {
    public final Object module;
    public final Provider carLink;

    public CarSessionFactory(Object module, Provider carLink) {
        this.module = module;
        this.carLink = carLink;
    }

    @Override
    public final Object get() {
        return Provided.construct("com.zaldetra.cart.mobile.auto.carmanager.connection.CartCarConnectionManager",
                this.carLink.get());
    }
}
