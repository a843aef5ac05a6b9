package com.zaldetra.cart.legal.aldavo.payment

import kotlinx.coroutines.withContext

internal suspend fun PaymentManager.loadFavoriteCreditCard() {
  // The view state is taken before switching context and updated afterwards
  val currentPaymentView = paymentView
  val creditCard = withContext(coroutineContextProvider.dispatcher) {
    val favoriteCard = creditCardService.getFavoriteCard()
    favoriteCard?.let { card ->
      val brandName = card.brand.name.lowercase()
        .replaceFirstChar { char -> char.titlecase() }
      // cardId is set to the id of the card placed in the view.
      cardId = card.id
      // The brand is shown in title case, so MASTERCARD becomes Mastercard.
      PaymentManager.EMPTY_CREDIT_CARD.copy(
        number = card.lastFourDigits,
        cardBrand = brandName,
        isFavorite = true
      )
    } ?: run {
      // With no favorite card, cardId is cleared and the empty card is shown.
      cardId = ""
      PaymentManager.EMPTY_CREDIT_CARD
    }
  }

  paymentView = currentPaymentView.copy(creditCard = creditCard)
}
