package cardbrand

import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult

/** The brand the typed number shows, posted to the add-card screen as it changes. */
sealed class CardBrand : CreditCardResult() {
    data class Known(val brand: String) : CardBrand()
    object Unknown : CardBrand()
}
