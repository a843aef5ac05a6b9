package app.settings;

import javax.inject.Provider;

import app.placeholder.PlaceholderViewModel;

/**
 * AldavoComponent's case of the R8-merged app.providers.ServiceProvider (which stays in pending/:
 * its other cases need classes not in the build). AldavoComponent uses it for the
 * PlaceholderViewModel entry of its factory map (kind 1) and as the discarded source of its cart
 * view model provider (kind 0): each get() builds a new, empty PlaceholderViewModel.
 */
public final class PlaceholderViewModelProvider implements Provider {
    public final int kind;

    public PlaceholderViewModelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new PlaceholderViewModel();
    }
}
