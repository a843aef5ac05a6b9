package app.di.modules;

import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The car link: the car connection callback over the car
 * state (its event sink) and the feature flags.
 */
public final class CarLinkFactory implements Provider {
    public final Provider[] dependencies;

    public CarLinkFactory(Object module, Provider carState, Provider carConnection) {
        this.dependencies = new Provider[] {carState, carConnection};
    }

    @Override
    public final Object get() {
        return Provided.construct("app.car.monitor.CarConnectionCallback", this.dependencies[0].get(), this.dependencies[1].get());
    }
}
