/*
 * Builds one of two view models on each get(), chosen by the id fixed at construction. The three
 * providers go to the chosen constructor, each wrapped by Provided.of, in an order that depends on
 * the id.
 */
package codefactories;

import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationViewModel;
import com.zaldetra.cart.toll.bravolio.dordarel.details.DordaRelDetailsViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the profile code confirmation view model, 2 the DordaRel
 * details view model.
 */
public final class CodeFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public CodeFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Case 0 passes the providers as third, first, second. The constructor's first
                // argument therefore comes from the third provider given to this factory, so the
                // construction order decides which dependency lands where.
                return new ProfileCodeConfirmationViewModel(Provided.of(this.third), Provided.of(this.first), Provided.of(this.second));
            case 2:
                return new DordaRelDetailsViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            default:
                // Any other id, 1 included, is accepted by the constructor and only fails here, on
                // the first get().
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
