/*
 * Builds a new ContentStore on each get call, pulling the storage client and the clock from their
 * providers at that moment; nothing is cached here, so repeated calls give separate stores.
 */
package app.bootstrap;

import dagger.internal.Factory;
import javax.inject.Provider;
import modules.ClockProvider;
import timing.Clock;

public final class ContentStoreFactory implements Factory {
    public final Provider<StorageClient> clientProvider;
    public final ClockProvider clockProvider;

    public ContentStoreFactory(Provider clientProvider, ClockProvider clockProvider) {
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ContentStore(this.clientProvider.get(), (Clock) this.clockProvider.get());
    }
}
