/*
 * Gson type token describing CreditCard2 for DefaultCreditCardRepository's JSON parsing.
 */
package app.payment.credit;

import cart.payment.creditcard.CreditCard2;

import com.google.gson.reflect.TypeToken;

public final class CreditCardTypeToken extends TypeToken<CreditCard2> {
}
