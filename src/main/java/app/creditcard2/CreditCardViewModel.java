/*
 * A ViewModel that holds the credit-card repository, user repository and card interactor, and
 * exposes a SingleEventLiveData for the car nav host state. The constructor only checks and stores
 * its three dependencies and creates the live data. It has no methods of its own.
 */
package app.creditcard2;

import kotlin.jvm.internal.Intrinsics;

import app.payment.card.CreditCardRepository;

import app.ui.SingleEventLiveData;

import user3.UserRepository2;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.mobile.auto.container.interaction.HomeCarNavHostState;
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor;

public final class CreditCardViewModel extends ViewModel {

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
        // Each dependency is checked before any field is set, so a null argument throws and no
        // half-built instance is left.
        Intrinsics.checkNotNullParameter(creditCardService, "creditCardService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(userCreditCardInteractor, "userCreditCardInteractor");
        this.creditCardService = creditCardService;
        this.userRepository = userRepository;
        this.userCreditCardInteractor = userCreditCardInteractor;
        this.navHostState = new SingleEventLiveData<>();
        // Both fields hold the same SingleEventLiveData, so a value posted under either name
        // reaches observers of the other.
        this.navHostStateLiveData = navHostState;
    }

}
