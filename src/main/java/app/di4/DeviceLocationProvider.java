/*
 * Supplies the app's CartLocationProvider, re-typed as its LocationObserver view.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.location.CartLocationProvider;
import javax.inject.Provider;

public final class DeviceLocationProvider implements Provider {
    public final Provider<CartLocationProvider> deviceLocationProvider;
    public final AppModule module;

    public DeviceLocationProvider(AppModule appModule, Provider<CartLocationProvider> valueProvider) {
        this.module = appModule;
        this.deviceLocationProvider = valueProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        AppModule appModule = this.module;
        CartLocationProvider cartLocationProvider = this.deviceLocationProvider.get();
        // Throws NullPointerException here if the module is null.
        appModule.getClass();
        Intrinsics.checkNotNullParameter(cartLocationProvider, "deviceLocationService");
        // Throws ClassCastException unless the provided implementation also implements
        // CartLocationProvider.LocationObserver. The same object is returned, not a wrapper.
        return (CartLocationProvider.LocationObserver) cartLocationProvider;
    }
}
