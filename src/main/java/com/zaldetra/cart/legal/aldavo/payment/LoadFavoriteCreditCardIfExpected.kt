/*
 * Loads the favorite card only when the payment is a favorite.
 */
package com.zaldetra.cart.legal.aldavo.payment

internal suspend fun PaymentManager.loadFavoriteCreditCardIfExpected() {
  if (isFavorite()) {
    loadFavoriteCreditCard()
  }
}
