package hostwiring;

import com.zaldetra.cart.garage.host.GarageHostViewModel;

import javax.inject.Provider;

/**
 * Used by GarageComponent: the garage host's view model needs
 * nothing from the graph, so one shared factory builds a new one on every get().
 */
public final class GarageHostViewModelFactory implements Provider {

    public static final class InstanceHolder {
        public static final GarageHostViewModelFactory INSTANCE = new GarageHostViewModelFactory();
    }

    @Override
    public final Object get() {
        return new GarageHostViewModel();
    }
}
