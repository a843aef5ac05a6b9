package app.creditcard2;

import Fq.i_2;

import app.payment.card.CreditCardRepository;

import app.ui.SingleEventLiveData;

import user3.UserRepository2;

import androidx.lifecycle.P;

import com.zaldetra.cart.mobile.auto.container.interaction.HomeCarNavHostState;
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor;

/**
 * View model for the credit card flow. All three dependencies are required, and each is checked
 * before any field is set.
 */
public final class CreditCardViewModel extends P {

    public final CreditCardRepository creditCardService;

    public final UserRepository2 userRepository;

    public final UserCreditCardInteractor userCreditCardInteractor;

    public final SingleEventLiveData<HomeCarNavHostState>
            navHostState;

    public final SingleEventLiveData<HomeCarNavHostState> navHostStateLiveData;

    public CreditCardViewModel(
            CreditCardRepository creditCardService,
            UserRepository2 userRepository,
            UserCreditCardInteractor userCreditCardInteractor) {
        super();
        i_2.f(creditCardService, "creditCardService");
        i_2.f(userRepository, "userRepository");
        i_2.f(userCreditCardInteractor, "userCreditCardInteractor");
        this.creditCardService = creditCardService;
        this.userRepository = userRepository;
        this.userCreditCardInteractor = userCreditCardInteractor;
        this.navHostState = new SingleEventLiveData<>();
        // Both fields point to one SingleEventLiveData, so the two names always see the same
        // events.
        this.navHostStateLiveData = navHostState;
    }

}
