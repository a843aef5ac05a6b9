package creditcard

import cart.payment.creditcard.CreditCard2
import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand
import com.zaldetra.cart.wallet.main.data.models.CreditCardTokenType

/** The default card as the wallet saves it (CreditCard2), by field name: its id, digits, brand and tokens. */
fun CreditCard(
    name: String,
    lastFourDigits: String,
    brand: CreditCardBrand,
    availableTokens: List<CreditCardTokenType>,
): CreditCard2 = CreditCard2(name, lastFourDigits, brand, availableTokens)
