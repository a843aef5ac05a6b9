/*
 * On each get(), returns the ValueHolder<String> from the component's provider6; a null result
 * throws NullPointerException through checkNotNull.
 */
package app.component;

import providers.InstanceProvider;


import values.ValueHolder;
import dagger.internal.Preconditions;

public final class NameFactory implements InstanceProvider {
    public final AppComponent component;

    public NameFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ValueHolder<String> valueHolder = this.component.provider6.get();
        Preconditions.checkNotNull(valueHolder, "Cannot return null from a non-@Nullable component method");
        return valueHolder;
    }
}
