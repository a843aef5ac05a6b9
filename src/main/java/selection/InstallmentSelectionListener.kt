package selection

import app.aldavo.installments.InstallmentClickListener
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.payment.auto.CarInstallmentListDialogFragment

/**
 * The car installment list's click listener: closes the dialog, then hands the picked installment
 * to the payment view model it shares with its parent. [kind] is the dispatch index the list was
 * built with; 3 (the only one in use) is the car installment dialog.
 */
class InstallmentSelectionListener(private val kind: Int, private val target: Any) : InstallmentClickListener {

    override fun onInstallmentClicked(selectedInstallment: InstallmentView) {
        (target as CarInstallmentListDialogFragment).apply {
            dismiss()
            viewModel.selectInstallment(selectedInstallment)
        }
    }
}
