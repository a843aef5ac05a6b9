/*
 * Picks one of two component providers by index: 0 returns provider8's GarageDeleteCarViewModel,
 * and any other value returns provider7's StateHolder.
 */
package app.component;

import data.StateHolder;

import providers.InstanceProvider;


import viewmodel.GarageDeleteCarViewModel;
import dagger.internal.Preconditions;

public final class ProviderFactoryA implements InstanceProvider {
    public final AppComponent component;
    public final int index;

    public ProviderFactoryA(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // Only 0 is special, so index 1, 2 or -1 all take the else branch; each branch throws
        // NullPointerException if its provider returns null.
        if (i == 0) {
            GarageDeleteCarViewModel viewModel = this.component.provider8.get();
            Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable component method");
            return viewModel;
        } else {
            StateHolder stateHolder = this.component.provider7.get();
            Preconditions.checkNotNull(stateHolder, "Cannot return null from a non-@Nullable component method");
            return stateHolder;
        }
    }
}
