/*
 * Index 0 builds a new RateLimit on every call, and any other index returns provider4's
 * SourcePair, with null rejected by checkNotNull.
 */
package app.component;

import appcontext.ContextModule;

import app.bootstrap.SourcePair;

import providers.InstanceProvider;

import java.util.concurrent.TimeUnit;

import scheduling.RateLimit;
import dagger.internal.Preconditions;


public final class ProviderFactoryD implements InstanceProvider {
    public final AppComponent component;
    public final int index;

    public ProviderFactoryD(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.index;
        if (i == 0) {
            ContextModule contextModule = this.component.contextModule;
            // getClass() throws NullPointerException when the component's contextModule is null;
            // nothing else here uses the module.
            contextModule.getClass();
            // TimeUnit.DAYS.toMillis(1) is 86,400,000, so this returns RateLimit(1L, 86400000L).
            long toMillis = TimeUnit.DAYS.toMillis(1);
            return new RateLimit(1L, toMillis);
        } else {
            SourcePair sourcePair = this.component.provider4.get();
            Preconditions.checkNotNull(sourcePair, "Cannot return null from a non-@Nullable component method");
            return sourcePair;
        }
    }
}
