/*
 * Contract for reading, checking and saving the user's default payment card.
 */
package app.payment.card;

import cart.payment.creditcard.CreditCard2;

public interface CreditCardRepository {
    CreditCard2 getDefaultCard();

    boolean hasDefaultCard();

    void saveDefaultCard(CreditCard2 creditCard2);
}
