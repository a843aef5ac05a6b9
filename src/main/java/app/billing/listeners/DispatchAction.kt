/*
 * Packs four unrelated no-argument actions into one Function0, so a single class can serve as a
 * callback in several places. The integer action picks the branch that invoke runs, and that
 * branch casts target and argument to the types it expects. If an action is paired with objects of
 * the wrong type, the cast throws ClassCastException when invoke runs.
 */
package app.billing.listeners

import android.view.View
import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.feedback.model.FeedbackContext
import com.zaldetra.cart.feedback.ui.FeedbackViewModel
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment
import com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet
import app.debits.model.DebitState
import ui.show

// One action class for several call sites; [action] picks which one runs.
class DispatchAction(@JvmField val action: Int, @JvmField val target: Any, @JvmField val argument: Any) : Function0<Unit> {

    /**
     * Fixes action at 2, so invoke later calls the listener with the debit's id and true, true.
     */
    constructor(
        listener: Function3<String, Boolean, Boolean, Unit>,
        errorSelectingDistinguishes: DebitState.ErrorSelectingDistinguishes
    ) : this(2, listener, errorSelectingDistinguishes)

    override fun invoke() {
        when (action) {
            0 -> {
                val fragment = target as BillingListFragment
                val bind = argument as BravolioBillingFragmentBinding
                // Both the fragment flag and the list view must show the list; otherwise nothing
                // happens, not even the progress bar.
                if (fragment.isListVisible && bind.recyclerView.visibility == View.VISIBLE) {
                    bind.newStatementsProgressBar.show()
                    // With retry enabled, statements are reloaded through searchBy(null, false)
                    // instead of getStatements.
                    if (fragment.isRetryEnabled) {
                        fragment.viewModel?.searchBy(null, false)
                    } else {
                        fragment.viewModel?.getStatements(false)
                    }
                }
            }
            1 -> (target as FeedbackViewModel).submitFeedback(argument as FeedbackContext)
            2 -> {
                val errorSelectingDistinguishes = argument as DebitState.ErrorSelectingDistinguishes
                (target as Function3<String, Boolean, Boolean, Unit>).invoke(errorSelectingDistinguishes.debit.id, true, true)
            }
            else -> {
                // Any action other than 0, 1 or 2, negatives included, lands here.
                val fragment = target as HostedFragmentBottomSheet
                val bottomSheet = argument as CreditCardPolicyBottomSheet
                fragment.dismiss()
                // Set on the sheet before its own dismiss() call, and only after dismiss() on the fragment.
                bottomSheet.keepOpen = true
                bottomSheet.dismiss()
            }
        }
    }
}
