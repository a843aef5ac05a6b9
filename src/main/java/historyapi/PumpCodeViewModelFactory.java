/*
 * Serves one view model binding. get() checks that this instance was built for binding 2, resolves
 * the three providers through Provided.of and passes them to a new PumpCodeViewModel.
 */
package historyapi;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent), binding 2: the fuel pump code view model over the pump
 * repository, the location provider and analytics.
 */
public final class PumpCodeViewModelFactory implements Provider {
    public final int id;
    public final Provider pumpRepository;
    public final Provider location;
    public final Provider analytics;

    public PumpCodeViewModelFactory(Provider pumpRepository, Provider location, Provider analytics, int id) {
        this.id = id;
        this.pumpRepository = pumpRepository;
        this.location = location;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        // Any other id fails here instead of building the wrong type.
        if (this.id != 2) {
            throw new IllegalStateException("no binding " + this.id);
        }
        // A new view model is made on every call, and none is kept.
        return new PumpCodeViewModel(Provided.of(this.pumpRepository), Provided.of(this.location),
                Provided.of(this.analytics));
    }
}
