/*
 * Implements the card contract over DefaultCreditCardRepository: reads go through its
 * getDefaultCreditCard, while saves serialize the card with Gson and write it to that repository's
 * SharedPreferences under "DEFAULT_CREDIT_CARD".
 */
package app.payment.card;

import android.content.SharedPreferences;

import app.payment.credit.DefaultCreditCardRepository;

import cart.payment.creditcard.CreditCard2;

import com.google.gson.Gson;

public final class PrefsCreditCardRepository implements CreditCardRepository {
    public final DefaultCreditCardRepository storage;

    public PrefsCreditCardRepository(DefaultCreditCardRepository defaultCreditCardRepository) {
        this.storage = defaultCreditCardRepository;
    }

    @Override // app.payment.card.CreditCardRepository
    public final CreditCard2 getDefaultCard() {
        return this.storage.getDefaultCreditCard();
    }

    @Override // app.payment.card.CreditCardRepository
    public final boolean hasDefaultCard() {
        // Performs a full read of the stored card just to test it for null.
        return this.storage.getDefaultCreditCard() != null;
    }

    @Override // app.payment.card.CreditCardRepository
    public final void saveDefaultCard(CreditCard2 creditCard2) {
        String json = new Gson().toJson(creditCard2);
        SharedPreferences.Editor edit = this.storage.sharedPreferences.edit();
        edit.putString("DEFAULT_CREDIT_CARD", json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a failed disk write is not reported.
        edit.apply();
    }
}
