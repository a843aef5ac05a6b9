/*
 * Packs one of three UI callbacks into a no-argument function that can be stored and called later,
 * with kind choosing how first and second are read. Kind 0 opens the tag warning screen and closes
 * a bottom sheet. Kind 1 asks a cart adapter to delete a box. The secondary constructor builds
 * kind 2, which passes a debit id to a callback.
 */
package app.ui.actions

import app.cart.model.CartBoxItem
import app.checkout.payment.CartAdapter
import app.debits.model.DebitState
import app.listeners.TagsAdapter
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.TagsListFragment
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum
import dashboard.navigation.ToBravoLioWarningFragment
import androidx.navigation.fragment.NavHostFragment

/** Deferred action; [kind] selects which of the captured actions runs when invoked. */
class DeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {

    constructor(
        onDebitSelected: (String?, Boolean?, Boolean?) -> Unit,
        state: DebitState.ErrorSelectingDependencyOf
    ) : this(2, onDebitSelected, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The casts below throw ClassCastException when first and second do not match what kind
        // expects, so callers must supply the matching pair.
        when (kind) {
            0 -> {
                val fragment = first as TagsListFragment
                val bottomSheet = second as HostedFragmentBottomSheet
                val adapter = fragment.binding.tagsRecyclerView.adapter as? TagsAdapter
                // Zero tags are sent when the list has no adapter or it is not a TagsAdapter.
                val tagCount = adapter?.items?.size ?: 0
                val directions = ToBravoLioWarningFragment(
                    BravolioWarningEnum.BRAVOLIO_ACTIVATE_TAG_WARNING,
                    tagCount
                )
                NavHostFragment.findNavController(fragment).navigate(directions)
                bottomSheet.dismiss()
            }
            1 -> {
                val adapter = first as CartAdapter
                val cartBox = second as CartBoxItem
                adapter.onDelete.invoke(cartBox.uniqueKey)
            }
            else -> {
                val callback = first as (String?, Boolean?, Boolean?) -> Unit
                val state = second as DebitState.ErrorSelectingDependencyOf
                // Any kind other than 0 or 1 ends here, and the callback gets the debit id with
                // false and true.
                callback(state.debit.id, false, true)
            }
        }
    }
}
