package model

/** The card a payment is charged to, shown on the payment screens. */
data class PaymentDetails(val currentDate: String, val cardBrand: Int, val lastCardNumber: String)
