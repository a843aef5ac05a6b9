package com.zaldetra.cart.legal.aldavo.payment

import kotlinx.coroutines.withContext
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.CreditCard
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import kotlin.coroutines.CoroutineContext

internal suspend fun PaymentManager.loadFavoriteCreditCard() {
  // The view state is taken before switching context and updated afterwards
  val currentPaymentView = paymentView
  val creditCard = withContext((coroutineContextProvider.value as Lazy<CoroutineContext>).value) {
    val favoriteCard = creditCardService.getDefaultCard()
    favoriteCard?.let { card ->
      val brandName = card.brand.name.lowercase()
        .replaceFirstChar { char -> char.titlecase() }
      // cardId is set to the id of the card placed in the view.
      cardId = card.id
      // The brand is shown in title case, so MASTERCARD becomes Mastercard.
      // Mask 0x39A keeps every other field of the empty card.
      CreditCard.copy(PaymentManager.EMPTY_CREDIT_CARD, brandName, null, card.lastFourDigits, null, null, true, null, null, null, 0x39A)
    } ?: run {
      // With no favorite card, cardId is cleared and the empty card is shown.
      cardId = ""
      PaymentManager.EMPTY_CREDIT_CARD
    }
  }

  paymentView = PaymentView.copy(currentPaymentView, null, null, creditCard, 0x18)
}
