/*
 * Each get() builds a new VenueInteractorImpl over whatever the source provider returns, cast to
 * RemoteSource.
 */
package menudata;

import app.data2.RemoteSource;
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl;
import providers.InstanceProvider;

public final class MenuRepositoryFactory implements InstanceProvider {
    public final InstanceProvider source;

    public MenuRepositoryFactory(Object module, InstanceProvider source, int kind) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new VenueInteractorImpl((RemoteSource) this.source.get());
    }
}
