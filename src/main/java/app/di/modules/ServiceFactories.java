package app.di.modules;

import javax.inject.Provider;
import providers.Provided;

/**
 * R8-merged provider of the home graph (CartComponent); id picks the binding:
 * 0 the car manager (cached by the caller): the car monitor over the car status (its listener
 *   holder) and the car session (its connection manager),
 * 3 the toll address repository over SharedPreferences and the address API,
 * 5 the wallet history item parser over the context and Gson.
 */
public final class ServiceFactories implements Provider {
    public final int id;
    public final Provider first;
    public final Object module;
    public final Provider second;

    public ServiceFactories(Object first, Provider second, int id) {
        this.id = id;
        this.first = (Provider) first;
        this.module = null;
        this.second = second;
    }

    public ServiceFactories(int id, Provider first, Object module, Provider second) {
        this.id = id;
        this.first = first;
        this.module = module;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // CarMonitorImpl(listenerHolder, connectionManager): the car status (second) is the
                // ModelHolder the car state's DriveEventSource also wraps; the car session (first) is
                // the connection manager.
                return Provided.construct("app.car.monitor.CarMonitorImpl", this.second.get(), this.first.get());
            case 3:
                // The toll signup repository: a StateSource over the address API (RegistrationService)
                // and the app SharedPreferences.
                return new com.zaldetra.cart.toll.bravolio.signup.signup.data.SignupRepositoryImpl(
                        (registration.RegistrationService) this.second.get(), (android.content.SharedPreferences) this.first.get());
            case 5:
                return Provided.construct("com.zaldetra.cart.mobile.ui.wallet.history.detail.WalletHistoryItemsParser",
                        this.first.get(), this.second.get());
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
