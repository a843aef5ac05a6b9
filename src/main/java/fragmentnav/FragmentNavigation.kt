package fragmentnav

import androidx.fragment.app.Fragment
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import legal.AldavoFlowView

/** Navigation of a car (auto) Aldavo screen, through the Aldavo flow host it sits in. */
class FragmentNavigation private constructor(private val flow: AldavoFlowView) {

    fun navigateBack() = flow.navigateBack()

    fun navigateToPayment(payment: PaymentView) = flow.showPaymentProcessing(payment)

    /** The car's warning alert; confirm and cancel run the given actions. */
    fun showDialog(onConfirm: () -> Any?, onCancel: () -> Any?) =
        flow.showWarningAlert({ onConfirm(); Unit }, { onCancel(); Unit })

    /** The car's generic error alert, whose negative button runs [onNegative]. */
    fun showDialogWithNegativeClick(onConfirm: () -> Any?, onNegative: () -> Any?) =
        flow.showGenericError({ onConfirm(); Unit }, { onNegative(); Unit })

    companion object {
        @JvmStatic
        fun of(fragment: Fragment) =
            FragmentNavigation(navigation.FragmentNavigation.requireCarNavigator(fragment) as AldavoFlowView)
    }
}
