package app.ui.callbacks2

import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment

/**
 * Missing from the first commit; written from its callers: a CartWarning button action on a
 * screen, chosen by [kind]. Kind 28 is the Aldavo garage's car exclusion warning.
 */
class CallbackDispatcher3(private val kind: Int, private val target: Any) : (CartWarning) -> Unit {

    override fun invoke(warning: CartWarning) {
        when (kind) {
            28 -> {
                // Confirmed: the selected car is excluded and the warning closes.
                (target as AldavoGarageFragment).viewModel.excludeSelectedCar()
                warning.dismiss()
            }
            else -> throw IllegalArgumentException("Unknown CallbackDispatcher3 kind $kind")
        }
    }
}
