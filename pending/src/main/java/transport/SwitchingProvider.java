/*
 * Produces one of two objects depending on the id fixed at construction: id 0 yields a
 * LocationProvider and every other id yields an EventStore. The two stored providers are cast
 * differently in each branch, so each id must be paired with matching types or get throws
 * ClassCastException.
 */
package transport;

import maps.MapsInitializer2;

import utils.ListUtils;

import android.content.Context;

import inject.ConstantFactory;
import inject.ObjectFactory;
import providers.ValueProvider;
import store.EventStore;
import store.EventStoreConfig;
import store.EventStoreModule;
import store.RetryCallback;
import store.SchemaManager;

public final class SwitchingProvider implements ObjectFactory {
    public final ObjectFactory containerProvider;
    public final ValueProvider factoryProvider;
    public final int providerId;

    public SwitchingProvider(ObjectFactory containerProvider, ValueProvider factoryProvider, int providerId) {
        this.providerId = providerId;
        this.containerProvider = containerProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        int branch;
        int id = this.providerId;
        ValueProvider factory = this.factoryProvider;
        ObjectFactory container = this.containerProvider;
        // Maps the id to a branch: 0 stays 0, and any other value, such as 3 or -1, becomes 1.
        switch (id) {
            case 0:
                branch = 0;
                break;
            default:
                branch = 1;
                break;
        }
        switch (branch) {
            case 0:
                Context context = (Context) ((ConstantFactory) container).instance;
                // Here container must be a ConstantFactory holding a Context, and factory must be
                // a CreationContextFactoryProvider.
                return new LocationProvider(context, (CreationContextFactory) ((CreationContextFactoryProvider) factory).get());
            default:
                MapsInitializer2 mapsInitializer2 = new MapsInitializer2(20);
                ListUtils listUtils = new ListUtils();
                Object config = EventStoreModule.InstanceHolder.INSTANCE.get();
                // Here container must be a RetryCallback, and factory is passed through as given.
                Object schemaManager = ((RetryCallback) container).get();
                return new EventStore(mapsInitializer2, listUtils, (EventStoreConfig) config, (SchemaManager) schemaManager, factory);
        }
    }
}
