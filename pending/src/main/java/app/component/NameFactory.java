package app.component;

import app.dialog3.InstanceProvider;

import support.MapsInitializer2;

import values.ValueHolder;

public final class NameFactory implements InstanceProvider {
    public final AppComponent component;

    public NameFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        ValueHolder<String> valueHolder = this.component.provider6.get();
        MapsInitializer2.checkNotNull(valueHolder, "Cannot return null from a non-@Nullable component method");
        return valueHolder;
    }
}
