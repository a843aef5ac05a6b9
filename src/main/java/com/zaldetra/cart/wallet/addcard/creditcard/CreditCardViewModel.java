/*
 * Holds the working state of an add-credit-card screen and launches its background steps in the
 * view model's coroutine scope, which ties them to this view model's lifetime. The mutable
 * cieloCreditCard, registerCreditCard and address fields are shared data: submitAddress and
 * CreditCardResultHandler replace them with updated copies, and handleError reads the card brand
 * from registerCreditCard. authorizeDevice starts AuthorizeDeviceAction, and
 * GetBraspagAccessTokenAction and RegisterAddressAction are launched the same way. Outcomes reach
 * the screen as CreditCardResult values sent through postState.
 */
package com.zaldetra.cart.wallet.addcard.creditcard;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import authorization.DeviceAuthorizer;

import user3.UserRepository2;


import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.error.CartHttpException;
import com.zaldetra.cart.error.CreditCardCieloResponseInvalidException;
import com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException;
import com.zaldetra.cart.error.CreditCardUnableToAddException;
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CieloCreditCard;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisterCreditCard;

import app.analytics7.AnalyticsTracker;

import http.error.HttpErrorDetail;

import kotlin.Unit;

import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.AddCreditCardRepository;
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.CieloRepository;

import app.cardinsert.CardInsertListener;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreditCardViewModel extends ViewModel {
    public final AddCreditCardRepository creditCardRepository;
    public final CieloRepository cieloRepository;
    public final DeviceAuthorizer paymentAuthorizationService;
    public final CardInsertListener walletLogService;
    public final UserRepository2 userRepository;
    public final SharedPreferences sharedPreferences;
    public final AnalyticsContract logService;
    /**
     * resultLiveData and result are assigned the same SingleEventLiveData instance in the
     * constructor, so a value sent through postState is what observers of result receive.
     */
    public final SingleEventLiveData<CreditCardResult> resultLiveData;
    public final SingleEventLiveData result;
    /**
     * Starts as an empty card with all three enable flags on and a null fingerprint, so
     * authorizeDevice does nothing until a card number is set.
     */
    public CieloCreditCard cieloCreditCard;
    /**
     * Updated by reassigning a copy made with RegisterCreditCard.copy, as CreditCardResultHandler
     * and submitAddress do.
     */
    public RegisterCreditCard registerCreditCard;
    public Address address;

    /**
     * Each dependency goes through Intrinsics.checkNotNullParameter, so a null argument throws
     * before any field is set.
     */
    public CreditCardViewModel(AddCreditCardRepository addCreditCardRepository, CieloRepository cieloRepository, DeviceAuthorizer deviceAuthorizer, CardInsertListener cardInsertListener, UserRepository2 userRepository, SharedPreferences sharedPreferences, AnalyticsContract analyticsContract) {
        Intrinsics.checkNotNullParameter(addCreditCardRepository, "creditCardRepository");
        Intrinsics.checkNotNullParameter(cieloRepository, "cieloRepository");
        Intrinsics.checkNotNullParameter(deviceAuthorizer, "paymentAuthorizationService");
        Intrinsics.checkNotNullParameter(cardInsertListener, "walletLogService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(analyticsContract, "logService");
        this.creditCardRepository = addCreditCardRepository;
        this.cieloRepository = cieloRepository;
        this.paymentAuthorizationService = deviceAuthorizer;
        this.walletLogService = cardInsertListener;
        this.userRepository = userRepository;
        this.sharedPreferences = sharedPreferences;
        this.logService = analyticsContract;
        SingleEventLiveData<CreditCardResult> singleEventLiveData = new SingleEventLiveData<>();
        this.resultLiveData = singleEventLiveData;
        this.cieloCreditCard = new CieloCreditCard(0);
        this.registerCreditCard = new RegisterCreditCard(false, null, null, null, 0, null, null, null, null, null, null, null, null, false, 0, null, null, null, 8388607);
        this.address = new Address();
        this.result = singleEventLiveData;
    }

    /**
     * A form without an id maps to address id 0, and the other fields are copied across as they
     * are. Example: a form with id null and street "Main" gives an Address with id 0 and street
     * "Main".
     */
    public static final Address toAddress(AddressForm form) {
        Integer addressId = form.id;
        return new Address(addressId != null ? addressId.intValue() : 0, form.street, form.number, form.complement, form.neighborhood, form.postalCode, form.stateName, form.stateCode, form.city, form.cityCode);
    }

    public final void postState(CreditCardResult state) {
        this.resultLiveData.postValue(state);
    }

    public final void postHelperEvent() {
        postState(CreditCardResult.Helper.INSTANCE);
    }

    /**
     * Maps a failure from any step of the flow to a CreditCardResult, logs it and records a failed
     * card insert. The instanceof checks run in order, so a CartDetailedHttpError is classified by
     * its error code before the broader types are tried. Device-authorization failures are the one
     * case that posts no state and logs no failed insert, because they resume the flow instead.
     * retryOnError and showError are used only on that resumed path.
     */
    public final void handleError(Throwable error, boolean retryOnError, boolean showError) {
        String errorCode;
        CreditCardResult state;
        boolean isDetailedHttpError = error instanceof CartDetailedHttpError;
        AnalyticsTracker analyticsTracker = this.logService;
        if (isDetailedHttpError) {
            CartDetailedHttpError cartDetailedHttpError = (CartDetailedHttpError) error;
            HttpErrorDetail httpError = cartDetailedHttpError.getHttpError();
            String message = null;
            // A missing HttpErrorDetail or a null error code gives GenericError, the same as an
            // unknown code. Example: code "4" selects InvalidCardNumber, while "8" falls to the
            // default and selects GenericError.
            if (httpError != null && (errorCode = httpError.getErrorCode()) != null) {
                switch (errorCode) {
                    case "1":
                        state = CreditCardResult.InvalidCardInfo.INSTANCE;
                        message = "Invalid credit card info";
                        break;
                    case "2":
                        state = CreditCardResult.AlreadyAdded.INSTANCE;
                        message = "Credit card already added";
                        break;
                    case "3":
                        state = CreditCardResult.AuthenticationError.INSTANCE;
                        message = "Authentication error on add credit card";
                        break;
                    case "4":
                        state = CreditCardResult.InvalidCardNumber.INSTANCE;
                        message = "Invalid credit card number";
                        break;
                    case "5":
                        state = CreditCardResult.InvalidCardDate.INSTANCE;
                        message = "Invalid credit card date";
                        break;
                    case "6":
                        state = CreditCardResult.InvalidCardBrand.INSTANCE;
                        message = "Invalid credit card brand";
                        break;
                    case "7":
                        state = CreditCardResult.InvalidCardName.INSTANCE;
                        message = "Invalid credit card name";
                        break;
                    default:
                        state = CreditCardResult.GenericError.INSTANCE;
                        message = "Invalid credit card info - Generic Error";
                        break;
                }
            } else {
                state = CreditCardResult.GenericError.INSTANCE;
                message = "Invalid credit card info - Generic Error";
            }
        } else if (error instanceof CartHttpException) {
            // Plain HTTP failures post GenericError without a failure log entry.
            state = CreditCardResult.GenericError.INSTANCE;
        } else if (error instanceof CreditCardDeviceAuthorizationErrorException) {
            // Continue the card registration without a device fingerprint
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetBraspagAccessTokenAction(this, retryOnError, showError).invoke(continuation));
            // The failure is logged after the launch. Returning here skips postState and the FAIL
            // insert log below, so no result reaches the screen from this call.
            analyticsTracker.logFailure(error);
            return;
        } else if (error instanceof CreditCardCieloResponseInvalidException) {
            state = CreditCardResult.GenericError.INSTANCE;
            analyticsTracker.logFailure(error);
        } else {
            state = CreditCardResult.GenericError.INSTANCE;
            // Unrecognised errors are logged as the shared CreditCardUnableToAddException.instance
            // and not as the original throwable.
            analyticsTracker.logFailure(CreditCardUnableToAddException.instance);
        }
        // Every branch except device authorization reaches this point. The FAIL insert log uses
        // whatever brand registerCreditCard holds at the moment of failure.
        postState(state);
        AnalyticsEvent.InsertCard.CardInsertStatus status = AnalyticsEvent.InsertCard.CardInsertStatus.FAIL;
        String brand = this.registerCreditCard.brand;
        this.walletLogService.logCardInsert(brand, status);
    }

    /**
     * An address with an id is stored locally and its id is passed to RegisterCreditCard.copy,
     * with no coroutine launched. An address without an id is stored first and then
     * RegisterAddressAction is launched to register it. In both cases this.address is set before
     * anything else runs.
     */
    public final void submitAddress(AddressForm addressForm) {
        Intrinsics.checkNotNullParameter(addressForm, "addressForm");
        Integer addressId = addressForm.id;
        if (addressId != null) {
            int intValue = addressId.intValue();
            this.address = toAddress(addressForm);
            this.registerCreditCard = RegisterCreditCard.copy(this.registerCreditCard, null, intValue, null, null, null, null, null, null, null, null, 8372223);
            return;
        }
        this.address = toAddress(addressForm);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterAddressAction(this).invoke(continuation));
        Unit unit = Unit.INSTANCE;
    }

    /**
     * A blank card number, whether empty or whitespace only, makes this call do nothing and post
     * no state. Otherwise Loading is posted before the action is launched. The parameter order is
     * showError then retryOnError, the reverse of handleError and CreditCardResultHandler.
     */
    public final void authorizeDevice(boolean showError, boolean retryOnError) {
        if (StringsKt.isBlank(this.cieloCreditCard.cardNumber)) {
            return;
        }
        postState(CreditCardResult.Loading.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AuthorizeDeviceAction(this, showError, retryOnError).invoke(continuation));
    }
}
