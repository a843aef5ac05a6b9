package dordarel;

import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.DordaRelPaymentViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The DordaRel payment processing view model.
 */
public final class DordaRelPaymentViewModelFactory implements Provider {
    public final Provider[] dependencies;

    public DordaRelPaymentViewModelFactory(Provider cards, Provider dordaRelRepository, Provider paymentAuthorization, Provider analytics) {
        this.dependencies = new Provider[] {cards, dordaRelRepository, paymentAuthorization, analytics};
    }

    @Override
    public final Object get() {
        return new DordaRelPaymentViewModel(Provided.of(this.dependencies[0]), Provided.of(this.dependencies[1]),
                Provided.of(this.dependencies[2]), Provided.of(this.dependencies[3]));
    }
}
