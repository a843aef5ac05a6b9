package app.ui.callbacks2

import app.debitcard.list.CardClickListener
import app.debitcard.list.DebitCardAdapter
import app.debit.DebitItem
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment

/**
 * Used by its callers: an action chosen by [kind]. Kind 15 is
 * a debit card's details indicator (the argument is the card's position in the list); kind 28 is
 * the Aldavo garage's car exclusion warning (the argument is the warning).
 */
class CallbackDispatcher3(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            15 -> {
                // The card at that position goes to the list's click listener, as a tap on the card does.
                val adapter = target as DebitCardAdapter<*>
                @Suppress("UNCHECKED_CAST")
                (adapter.clickListener as CardClickListener<DebitItem>?)?.onItemClick(adapter.getItem(argument as Int) as DebitItem)
            }
            28 -> {
                // Confirmed: the selected car is excluded and the warning closes.
                (target as AldavoGarageFragment).viewModel.excludeSelectedCar()
                (argument as CartWarning).dismiss()
            }
            else -> throw IllegalArgumentException("Unknown CallbackDispatcher3 kind $kind")
        }
    }
}
