package components;

import javax.inject.Provider;

import app.di4.AppComponent;

/**
 * Used by the DI providers (app.di.modules) that build the
 * payment APIs: they read the app component through {@link PaymentScope#component} and build each service on
 * its HTTP manager.
 */
public final class FeatureComponent {

    private FeatureComponent() {
    }

    /** Holds the app component; get() hands on its HTTP manager. */
    public static final class PaymentScope implements Provider {
        public final AppComponent component;

        public PaymentScope(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.httpManager();
        }
    }

    /** Holds the app component for the wallet providers (its user repository is the wallet's). */
    public static final class WalletScope implements Provider {
        public final AppComponent component;

        public WalletScope(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.walletInteractor();
        }
    }
}
