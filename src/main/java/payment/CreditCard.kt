package payment

/**
 * Used by the food checkout (ProcessingPaymentViewModel): the card
 * it shows is the wallet's default card, built from a pending payment's card id, digits, brand and tokens.
 */
typealias CreditCard = cart.payment.creditcard.CreditCard2
