package com.zaldetra.cart.legal.aldavo.payment

import kotlinx.coroutines.withContext

internal suspend fun PaymentManager.assertValidAldavoCreditCard(): Boolean {
  return withContext(coroutineContextProvider.dispatcher) {
    // Only a favorite must be an existing card with hasAldavo. Any other payment passes.
    if (isFavorite()) {
      val creditCard = creditCardService.getFavoriteCard()
      return@withContext creditCard?.let { card ->
        card.hasAldavo
      } ?: false
    } else {
      return@withContext true
    }
  }
}
