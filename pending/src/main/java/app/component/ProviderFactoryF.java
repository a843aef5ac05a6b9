/*
 * Forwards each get() to the component's provider15 and returns its StoreWrapper; checkNotNull
 * throws NullPointerException if it yields null.
 */
package app.component;

import data.StoreWrapper;

import providers.InstanceProvider;
import dagger.internal.Preconditions;


public final class ProviderFactoryF implements InstanceProvider {
    public final AppComponent component;

    public ProviderFactoryF(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        StoreWrapper storeWrapper = this.component.provider15.get();
        Preconditions.checkNotNull(storeWrapper, "Cannot return null from a non-@Nullable component method");
        return storeWrapper;
    }
}
