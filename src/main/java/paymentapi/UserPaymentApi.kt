package paymentapi

/**
 * The user payment back end, built by the payment providers through ApiServiceFactory and held by
 * DefaultCreditCardRepository and UserPaymentApiHolder; the app calls none of its endpoints.
 */
interface UserPaymentApi
