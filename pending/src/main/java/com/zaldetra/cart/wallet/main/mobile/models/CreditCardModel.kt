package com.zaldetra.cart.wallet.main.mobile.models

import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard

/** What the card list tells the wallet screen about a card. */
sealed class CreditCardModel(val card: UserCreditCard?) {
    class CardSelected(card: UserCreditCard) : CreditCardModel(card)
}

/** A card action that leaves the wallet screen (to the card's details). */
sealed class WalletNavigateAction(card: UserCreditCard?) : CreditCardModel(card) {
    class Navigate(card: UserCreditCard?) : WalletNavigateAction(card)
}
