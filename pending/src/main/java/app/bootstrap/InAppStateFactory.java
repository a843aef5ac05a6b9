/*
 * Builds a new InAppMessagingState on each get call from three providers, resolved in field order:
 * client, then application, then clock.
 */
package app.bootstrap;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import modules.ClockProvider;
import timing.Clock;

public final class InAppStateFactory implements Factory {
    public final Provider<StorageClient> clientProvider;
    public final Provider<Application> applicationProvider;
    public final ClockProvider clockProvider;

    /**
     * Arguments are stored by position, whatever their names: the first is the client, the second
     * the application and the third the clock.
     */
    public InAppStateFactory(Provider engineProvider, Provider clockProvider, ClockProvider configProvider) {
        this.clientProvider = engineProvider;
        this.applicationProvider = clockProvider;
        this.clockProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new InAppMessagingState(
            this.clientProvider.get(),
            this.applicationProvider.get(),
            (Clock) this.clockProvider.get());
    }
}
