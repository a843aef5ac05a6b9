package productsmodule;

import javax.inject.Provider;

import app.di4.AppComponent;

/**
 * Used by the DI providers (app.di.modules) that build the
 * products-and-services APIs: they read the app component through {@link NetworkScope#component} and build each service on
 * its HTTP manager.
 */
public final class ProductsComponent {

    private ProductsComponent() {
    }

    /** Holds the app component; get() hands on its HTTP manager. */
    public static final class NetworkScope implements Provider {
        public final AppComponent component;

        public NetworkScope(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.httpManager();
        }
    }
}
