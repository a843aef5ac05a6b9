package cardnumber

import com.zaldetra.cart.wallet.addcard.creditcard.mobile.enums.CardBrands

/** Names a card's brand from its number: the first brand whose pattern takes the number or its first six digits. */
object BrandResolver {
    fun resolve(cardNumber: String): String =
        CardBrands.values().firstOrNull { it.regex().matches(cardNumber) || it.regex().matches(cardNumber.take(6)) }
            ?.cardBrandName ?: "UNKNOWN"
}
