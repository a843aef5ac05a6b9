/*
 * Holds the payment being authorized and gates card operations behind an initialization check.
 * paymentView starts as the EMPTY_PAYMENT_VIEW placeholder, and most methods throw
 * IllegalStateException until updatePayment replaces it. Card loading and validation delegate to
 * extension functions imported under aliases, which receive this manager.
 */
package com.zaldetra.cart.legal.aldavo.payment

import app.chat.session.own.ObjectHolder
import app.payment.card.CreditCardRepository
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.legal.aldavo.payment.assertValidAldavoCreditCard as validateAldavoCreditCard
import com.zaldetra.cart.legal.aldavo.payment.loadFavoriteCreditCard as loadFavoriteCreditCardBody
import com.zaldetra.cart.legal.aldavo.payment.loadFavoriteCreditCardIfExpected as loadFavoriteCreditCardIfExpectedBody
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard

class PaymentManager(
    internal val creditCardService: CreditCardRepository,
    internal val coroutineContextProvider: ObjectHolder
) {

    /**
     * Replaced with copies rather than changed in place; the ViewModel also assigns it directly.
     */
    var paymentView = EMPTY_PAYMENT_VIEW

    /**
     * Reset to empty whenever a registered card is applied.
     */
    var cardId = ""

    /**
     * Its result decides between SuccessSubmittingPayment and a registration request in the
     * ViewModel.
     */
    suspend fun assertValidAldavoCreditCard(): Boolean {
        return if (isInitialized().not()) {
            throw IllegalStateException()
        } else {
            validateAldavoCreditCard()
        }
    }

    fun isFavorite(): Boolean {
        return if (isInitialized().not()) {
            throw IllegalStateException()
        } else paymentView.creditCard.isFavorite
    }

    // Identity check: only the placeholder instance counts as not initialized
    fun isInitialized() = (paymentView !== EMPTY_PAYMENT_VIEW)

    suspend fun loadFavoriteCreditCard() {
        if (isInitialized().not()) {
            throw IllegalStateException()
        } else loadFavoriteCreditCardBody()
    }

    suspend fun loadFavoriteCreditCardIfExpected() {
        if (isInitialized().not()) {
            throw IllegalStateException()
        } else loadFavoriteCreditCardIfExpectedBody()
    }

    /**
     * Has no initialization check, because storing a copy of the given payment is what moves the
     * manager out of its placeholder state.
     */
    fun updatePayment(payment: PaymentView) {
        paymentView = PaymentView.copy(payment, null, null, null, 0x38)
    }

    /**
     * Takes the brand, number, expiry, holder, fingerprint, CVV and address from the registered
     * card over the old card. A null address throws NullPointerException, leaving paymentView
     * unchanged.
     */
    fun applyRegisteredCreditCard(creditCard: RegisteredCreditCard) {
        if (isInitialized().not()) {
            throw IllegalStateException()
        } else {
            val oldValue = paymentView
            paymentView = PaymentView.copy(
                oldValue, null, null,
                CreditCard.copy(
                    oldValue.creditCard,
                    creditCard.cardBrand,
                    creditCard.cardType,
                    creditCard.cardNumber,
                    creditCard.expirationDate,
                    creditCard.holder,
                    false,
                    creditCard.deviceFingerPrint,
                    creditCard.cvv,
                    creditCard.address!!.toAddressForm(),
                    0
                ),
                0x18
            )
            cardId = ""
        }
    }

    companion object {

        /**
         * The same instance as PaymentView.DEFAULT_CREDIT_CARD, so the ViewModel's identity check
         * matches the default card.
         */
        val EMPTY_CREDIT_CARD = PaymentView.DEFAULT_CREDIT_CARD

        /**
         * Built once, so isInitialized can compare by identity.
         */
        val EMPTY_PAYMENT_VIEW = PaymentView.copy(PaymentView(), null, null, EMPTY_CREDIT_CARD, 0x18)
    }

    /** The payment as it stands, for the Java callers that read it as payment. */
    val payment: PaymentView
        get() = paymentView

    /** Puts [creditCard] into the payment, as applyRegisteredCreditCard does. */
    fun setCreditCard(creditCard: RegisteredCreditCard) = applyRegisteredCreditCard(creditCard)
}
