package app.navigation3

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.models.CreditCardAddition

/** From the address list to the card steps, with the chosen billing address. */
class NavigateEvent(private val addition: CreditCardAddition) : NavDirections {
    override val actionId: Int get() = R.id.fromAddressListToCreditCard
    override val arguments: Bundle get() = bundleOf("addition" to addition)
}
