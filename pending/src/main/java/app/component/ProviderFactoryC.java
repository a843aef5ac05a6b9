/*
 * Chooses by index between provider5's ValueHolder<String> for 0 and provider18's ContentStore for
 * any other value, and rejects null results.
 */
package app.component;

import app.bootstrap.ContentStore;

import providers.InstanceProvider;


import values.ValueHolder;
import dagger.internal.Preconditions;

public final class ProviderFactoryC implements InstanceProvider {
    public final AppComponent component;
    public final int index;

    public ProviderFactoryC(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // index is final, so one instance always serves the same branch; serving both values takes
        // two instances.
        if (i == 0) {
            ValueHolder<String> valueHolder = this.component.provider5.get();
            Preconditions.checkNotNull(valueHolder, "Cannot return null from a non-@Nullable component method");
            return valueHolder;
        } else {
            ContentStore contentStore = this.component.provider18.get();
            Preconditions.checkNotNull(contentStore, "Cannot return null from a non-@Nullable component method");
            return contentStore;
        }
    }
}
