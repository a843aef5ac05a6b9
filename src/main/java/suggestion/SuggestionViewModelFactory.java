/*
 * Builds a new CyreDexViewModel on each get() call. The first provider's instance is cast to
 * ContentHolder and the second's to CartViewModel, so a provider that gives any other type fails
 * with ClassCastException.
 */
package suggestion;

import app.cart.model.CartViewModel;
import app.cyredex.viewmodel.CyreDexViewModel;
import content.ContentHolder;
import providers.InstanceProvider;

/**
 * The car order suggestions' view model.
 */
public final class SuggestionViewModelFactory implements InstanceProvider {
    public final InstanceProvider source;
    public final InstanceProvider orderResume;

    public SuggestionViewModelFactory(InstanceProvider source, InstanceProvider orderResume, int kind) {
        this.source = source;
        this.orderResume = orderResume;
    }

    @Override
    public final Object get() {
        return new CyreDexViewModel((ContentHolder) this.source.get(), (CartViewModel) this.orderResume.get());
    }
}
