/*
 * Supplies a new GarageHost on every get() call, while the nested holder keeps one shared provider
 * instance.
 */
package app.garage;

import javax.inject.Provider;

public final class GarageHostProvider implements Provider {
    @Override
    public final Object get() {
        return new com.zaldetra.cart.garage.host.GarageHost();
    }

    public static final class InstanceHolder {
        public static final GarageHostProvider INSTANCE = new GarageHostProvider();
    }
}
