package cyredex;

import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 1 the mobile fuel history view model, 0 the car one, both
 * over the pump repository and analytics.
 */
public final class CyreDexViewModelFactory implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public CyreDexViewModelFactory(Provider first, Provider second, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new HistoryCarViewModel(Provided.of(this.first), Provided.of(this.second));
            case 1:
                return new HistoryViewModel(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
