package com.zaldetra.cart.wallet.addcard.creditcard

import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard

/** What the add-card view model tells its screen: progress, a step's outcome, the end of the flow. */
abstract class CreditCardResult {
    object Loading : CreditCardResult()
    object InvalidCardInfo : CreditCardResult()
    object AlreadyAdded : CreditCardResult()
    object AuthenticationError : CreditCardResult()
    object InvalidCardNumber : CreditCardResult()
    object InvalidCardDate : CreditCardResult()
    object InvalidCardBrand : CreditCardResult()
    object InvalidCardName : CreditCardResult()
    object GenericError : CreditCardResult()
    object AddressRegistrationFailed : CreditCardResult()
    /** A card added outside a request flow: the flow's success with no card to hand back. */
    object CardAdded : CardRegistered(null)
    object Helper : CreditCardResult()
    open class CardRegistered(val value: RegisteredCreditCard?) : CreditCardResult()
}
