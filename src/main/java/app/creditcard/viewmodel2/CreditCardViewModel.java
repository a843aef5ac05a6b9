/*
 * Holds the credit-card screen state. loadCard asks the repository for the default card and
 * publishes either CardLoaded, with the last four digits and the brand resource id, or the NoCard
 * singleton to a single-event live data.
 */
package app.creditcard.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

import app.creditcard.state.CreditCardState;
import app.payment.card.CreditCardRepository;
import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import cart.payment.creditcard.CreditCard2;

public final class CreditCardViewModel extends ViewModel {
    public final CreditCardRepository cardService;
    public final SingleEventLiveData<CreditCardState> mutableState;
    public final SingleEventLiveData<CreditCardState> state;

    public CreditCardViewModel(CreditCardRepository creditCardService) {
        Intrinsics.checkNotNullParameter(creditCardService, "creditCardService");
        this.cardService = creditCardService;
        SingleEventLiveData<CreditCardState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        // mutableState and state are the same object, so values set through mutableState reach
        // observers of state.
        this.state = singleEventLiveData;
    }

    public final void loadCard() {
        // The repository is called synchronously on the caller's thread, and a null result selects
        // NoCard.
        CreditCard2 it = this.cardService.getDefaultCard();
        if (it != null) {
            this.mutableState.setValue(new CreditCardState.CardLoaded(it.lastFourDigits, it.brand.getResourceId()));
        } else {
            this.mutableState.setValue(CreditCardState.NoCard.INSTANCE);
        }
    }
}
