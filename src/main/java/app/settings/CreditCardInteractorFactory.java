package app.settings;

import javax.inject.Provider;

import app.chat.session.own.ObjectHolder;
import app.creditcard.CreditCardInteractor;
import app.payment.card.CreditCardRepository;
import wallet.card.WalletCardRequestFactory;

/**
 * AldavoComponent's case of the R8-merged viewmodelfactory.ViewModelProviderFactory (which stays in pending/:
 * its other cases need classes not in the build), used by AldavoComponent (the payment processing chain):
 * each get() builds a new CreditCardInteractor from the credit card repository and the card
 * request repository its providers give, on the shared coroutine context holder (ObjectHolder 9).
 * id only labels the binding.
 */
public final class CreditCardInteractorFactory implements Provider {
    public final Provider creditCardProvider;
    public final Provider requestProvider;
    public final int id;

    public CreditCardInteractorFactory(Provider creditCardProvider, Provider requestProvider, int id) {
        this.creditCardProvider = creditCardProvider;
        this.requestProvider = requestProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new CreditCardInteractor((CreditCardRepository) creditCardProvider.get(), (WalletCardRequestFactory) requestProvider.get(),
                new ObjectHolder(9));
    }
}
