package usecases;

import com.zaldetra.cart.mobile.domain.interactor.PaymentReceiptInteractor;
import javax.inject.Provider;
import providers.Provided;

/**
 * The wallet history detail use case of the home graph (app.di.modules.CartComponent): the payment
 * receipt interactor. It is handed the fuel receipt repository, the food order repository, the toll
 * repository and the statement use case, one for each receipt it resends.
 */
public final class WalletHistoryDetailUseCaseFactory implements Provider {
    public final Provider fuelReceipts;
    public final Provider orders;
    public final Provider toll;
    public final Provider statements;

    public WalletHistoryDetailUseCaseFactory(Provider fuelReceipts, Provider orders, Provider toll,
            Provider statements) {
        this.fuelReceipts = fuelReceipts;
        this.orders = orders;
        this.toll = toll;
        this.statements = statements;
    }

    @Override
    public final Object get() {
        return new PaymentReceiptInteractor(Provided.of(this.fuelReceipts), Provided.of(this.orders),
                Provided.of(this.toll), Provided.of(this.statements));
    }
}
