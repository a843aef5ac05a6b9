package tollfactories;

import com.zaldetra.cart.toll.bravolio.main.container.data.BravoLioUserRepositoryImpl;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The BravoLio user repository over SharedPreferences, the
 * BravoLio API, the tag API and the performance tracer (analytics).
 */
public final class BravoLioRepositoryFactory implements Provider {
    public final Provider[] dependencies;

    public BravoLioRepositoryFactory(Object module, Provider sharedPreferences, Provider bravoLioApi, Provider tollAccountApi, Provider analytics) {
        this.dependencies = new Provider[] {sharedPreferences, bravoLioApi, tollAccountApi, analytics};
    }

    @Override
    public final Object get() {
        Provider[] d = this.dependencies;
        return new BravoLioUserRepositoryImpl(Provided.of(d[0]), Provided.of(d[1]), Provided.of(d[2]), Provided.of(d[3]));
    }
}
