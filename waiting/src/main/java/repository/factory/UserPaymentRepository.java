package repository.factory;

import app.cart.remote.CardsApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user's payment cards as the home dashboard reads them (UserCreditCardInteractor), over the
 * content service's CardsApi.
 */
public final class UserPaymentRepository {
    public final CardsApi cardsApi;

    public UserPaymentRepository(CardsApi cardsApi) {
        Intrinsics.checkNotNullParameter(cardsApi, "cardsApi");
        this.cardsApi = cardsApi;
    }
}
