package com.zaldetra.cart.wallet.addcard.creditcard.mobile

import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult

// The names CreditCardFragment observes, for the view model's results.
typealias Loading = CreditCardResult.Loading
typealias ShowSuccess = CreditCardResult.CardRegistered
typealias ShowFailure = CreditCardResult.GenericError
