/*
 * Builds the car connection manager on demand: each get() pulls a connection callback from the
 * wrapped provider, rejects a null one, and wraps it in a new CartCarConnectionManager, so every
 * call yields a separate manager around whatever callback the provider returns at that moment.
 */
package app.di.modules;

import kotlin.jvm.internal.Intrinsics;
import providers.InstanceProvider;

import com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection;
import com.zaldetra.cart.mobile.auto.carmanager.connection.CartCarConnectionManager;

public final class CarConnectionManagerFactory implements InstanceProvider {
    public final InstanceProvider connectionListenerProvider;
    public CarConnectionManagerFactory(CampaignMapper module, InstanceProvider connectionListenerProvider) {
        this.connectionListenerProvider = connectionListenerProvider;
    }

    @Override
    public final Object get() {
        CarManagerConnection.ConnectionCallback carConnectionListener = (CarManagerConnection.ConnectionCallback) this.connectionListenerProvider.get();
        // Throws before any manager is built if the provider returned null.
        Intrinsics.checkNotNullParameter(carConnectionListener, "carConnectionListener");
        return new CartCarConnectionManager(carConnectionListener);
    }
}
