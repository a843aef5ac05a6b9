/*
 * Exposes the card screen's payment state. The constructor null-checks and stores a card
 * repository and shared preferences, and loadCurrentCard reads the repository's default card and
 * publishes a PaymentViewState. One SingleEventLiveData is created and stored in both mutableState
 * and state, so a value set through one field is observed through the other.
 */
package app.creditcard.viewmodel;

import app.creditcard.CardDateFormat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import app.payment.card.CreditCardRepository;

import state.PaymentViewState;

import cart.payment.creditcard.CreditCard2;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import cardstate.CreditCardState;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Date;

public final class CreditCardViewModel extends ViewModel {
    public final CreditCardRepository creditCardService;
    /**
     * Same object as state; loadCurrentCard writes through this field, while observers can read
     * either one.
     */
    public final SingleEventLiveData<PaymentViewState> mutableState;
    public final SharedPreferences sharedPreferences;
    public final SingleEventLiveData<PaymentViewState> state;
    /** The failure screen's payment attempt (first or retry) and its loading view. */
    public final MutableLiveData<CreditCardState> paymentState = new MutableLiveData<>();

    public CreditCardViewModel(CreditCardRepository creditCardService, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(creditCardService, "creditCardService");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.creditCardService = creditCardService;
        this.sharedPreferences = sharedPreferences;
        SingleEventLiveData<PaymentViewState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        this.state = singleEventLiveData;
    }

    // Publishes the default card with the current date, or Empty when there is none.
    public final void loadCurrentCard() {
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The date is formatted before the repository lookup, so it is computed even when the
        // result is Empty and then goes unused.
        String formattedDate = CardDateFormat.formatDateTime(time);
        CreditCard2 defaultCard = this.creditCardService.getDefaultCard();
        MutableLiveData<PaymentViewState> liveData = this.mutableState;
        if (defaultCard != null) {
            // The brand is reduced to its resource id, so observers get display values rather than
            // the CreditCard2 itself; setValue is the main-thread LiveData setter, so call this
            // method on the main thread.
            liveData.setValue(new PaymentViewState.Loaded(formattedDate, defaultCard.brand.getResourceId(), defaultCard.lastFourDigits));
        } else {
            liveData.setValue(PaymentViewState.Empty.INSTANCE);
        }
    }
}
