package com.zaldetra.cart.wallet.addcard.creditcard.mobile

import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult

/** A card step's answer that moves the add-card screen on. */
abstract class Event : CreditCardResult() {
    object Number { object Validated : Event() }
    object ValidThru { object Validated : Event() }
    object HolderName { object Validated : Event() }
}
