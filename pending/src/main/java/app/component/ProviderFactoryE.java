/*
 * Forwards each get() to the component's settingsProvider and returns its HistoryCarClickListener;
 * checkNotNull throws NullPointerException when that is null.
 */
package app.component;

import providers.InstanceProvider;

import history.HistoryCarClickListener;
import dagger.internal.Preconditions;


public final class ProviderFactoryE implements InstanceProvider {
    public final AppComponent component;

    public ProviderFactoryE(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        HistoryCarClickListener listener = this.component.settingsProvider.get();
        Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable component method");
        return listener;
    }
}
