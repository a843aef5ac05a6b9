package com.zaldetra.cart.legal.aldavo.payment

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun PaymentManager.assertValidAldavoCreditCard(): Boolean {
  return withContext((coroutineContextProvider.value as Lazy<CoroutineContext>).value) {
    // Only a favorite must be an existing card with hasAldavo. Any other payment passes.
    if (isFavorite()) {
      val creditCard = creditCardService.getDefaultCard()
      return@withContext creditCard?.let { card ->
        card.hasAldavo
      } ?: false
    } else {
      return@withContext true
    }
  }
}
