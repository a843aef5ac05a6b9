package com.zaldetra.cart.wallet.main.mobile.models

import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard

/**
 * The card list screen's states. What the view model posts (Loaded, Updated, Error, Deleted,
 * FavoriteUpdated) is a kind of what the screen shows (CardsLoaded, CardsSelected, FetchError,
 * DeleteError, UpdateError).
 */
sealed class NewWalletCardState {
    object Loading : NewWalletCardState()
    object Empty : NewWalletCardState()
    open class FetchError : NewWalletCardState()
    object Error : FetchError()
    open class CardsLoaded(val cards: List<UserCreditCard>) : NewWalletCardState()
    class Loaded(cards: List<UserCreditCard>) : CardsLoaded(cards)
    open class CardsSelected(val cards: List<UserCreditCard>) : NewWalletCardState()
    class Updated(cards: List<UserCreditCard>) : CardsSelected(cards)
    open class DeleteError(val card: UserCreditCard) : NewWalletCardState()
    class Deleted(card: UserCreditCard) : DeleteError(card)
    open class UpdateError(val card: UserCreditCard) : NewWalletCardState()
    class FavoriteUpdated(card: UserCreditCard) : UpdateError(card)
}
