/*
 * Reads the default credit card, stored as JSON in SharedPreferences under DEFAULT_CREDIT_CARD,
 * and turns it back into a CreditCard2 with Gson.
 */
package app.payment.credit;

import kotlin.jvm.internal.Intrinsics;

import paymentapi.UserPaymentApi;

import authorization.DeviceAuthorizer;

import android.content.SharedPreferences;

import cart.payment.creditcard.CreditCard2;

import com.google.gson.Gson;

public final class DefaultCreditCardRepository {

    public final SharedPreferences sharedPreferences;

    public final UserPaymentApi userPaymentApi;

    public final DeviceAuthorizer paymentAuthorizationService;

    public DefaultCreditCardRepository(SharedPreferences sharedPreferences, UserPaymentApi userPaymentApi, DeviceAuthorizer paymentAuthorizationService) {
        // The constructor rejects null for all three dependencies.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(userPaymentApi, "userPaymentApi");
        Intrinsics.checkNotNullParameter(paymentAuthorizationService, "paymentAuthorizationService");
        this.sharedPreferences = sharedPreferences;
        this.userPaymentApi = userPaymentApi;
        this.paymentAuthorizationService = paymentAuthorizationService;
    }

    public final CreditCard2 getDefaultCreditCard() {
        // A missing key gives null here, and the method returns null without parsing.
        String string = this.sharedPreferences.getString("DEFAULT_CREDIT_CARD", null);
        if (string != null) {
            // The TypeToken subclass carries CreditCard2 as the target type; malformed JSON makes
            // Gson throw JsonSyntaxException.
            return (CreditCard2) new Gson().fromJson(string, new CreditCardTypeToken().getType());
        }
        return null;
    }
}
