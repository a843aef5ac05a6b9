/*
 * Holds a credit card repository and a wallet card request factory, both passed in through the
 * constructor and kept as public final fields. It has no methods of its own.
 */
package app.creditcard;

import app.chat.session.own.ObjectHolder;
import app.payment.card.CreditCardRepository;
import wallet.card.WalletCardRequestFactory;

// Interactor para Credit Card
public final class CreditCardInteractor {
    public final CreditCardRepository creditCardService;
    public final WalletCardRequestFactory repository;

    public CreditCardInteractor(
            CreditCardRepository creditCardService,
            WalletCardRequestFactory repository,
            ObjectHolder coroutineContextProvider
    ) {
        this.creditCardService = creditCardService;
        this.repository = repository;
    }
}
