package app.di.modules;

import javax.inject.Provider;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The car session (the car connection manager over the car link): the manager class is not in the tree yet.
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
        throw new UnsupportedOperationException("the car connection manager is not in the tree yet");
    }
}
