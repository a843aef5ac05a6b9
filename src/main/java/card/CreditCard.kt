package card

import cart.payment.creditcard.CreditCard2
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.wallet.main.data.models.CreditCardTokenType

/**
 * Used by the food cart (FoodCartViewModel), which saves the
 * card of a pending payment as the wallet's default card (CreditCard2) by field name.
 */
fun CreditCard(
    id: String,
    lastFourDigits: String,
    cardBrand: CreditCardBrand,
    availableTokenTypes: List<CreditCardTokenType>,
): CreditCard2 = CreditCard2(id, lastFourDigits, cardBrand, availableTokenTypes)
