/*
 * Runs one of four actions chosen by kind, using the two captured objects: cancel a supply and
 * dismiss a bottom sheet, build a red warning about the entered address, re-invoke a
 * three-argument callback for a debit being selected, or log a cancelled car update on a
 * no-connectivity garage error. invoke casts first and second without checking them, so each kind
 * must be built with the matching pair of types, or the call throws ClassCastException.
 */
package app.cart.providers

import app.debits.model.DebitState
import app.garage.state.GarageState
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel
import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.binding2.UserAddressOptionsBinding

/** Shared lambda with two captured values; [kind] selects which body runs. */
class FragmentActionLambda(val kind: Int, val first: Any, val second: Any) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Fixes kind at 2 and casts q to FunctionReferenceImpl here, so q must be a function
     * reference; any other Function3 fails at construction, not at invoke.
     */
    constructor(b: DebitState.ErrorSelectingDependsOn, q: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) : this(2, b, q as FunctionReferenceImpl)

    override fun invoke(): Any {
        val b = first
        // Kinds 0 to 2 are explicit; every other value, negatives included, goes to the garage
        // branch.
        return when (kind) {
            0 -> {
                val b0 = b as SupplyFragment
                val bottomSheet = second as HostedFragmentBottomSheet
                // Cancels with the reserve id taken from the fragment's navigation arguments, then
                // closes the sheet.
                b0.viewModel.cancelVelmetro(b0.navArgs.supplyArguments.reserveId)
                bottomSheet.dismiss()
                Unit
            }
            1 -> {
                val b0 = b as UserAddressOptionsFragment
                val b2 = second as UserAddressOptionsBinding
                val b3 = CartWarning.Builder()
                b3.title = b0.getString(2132017224)
                val b4 = b0.getString(2132017229)
                val b5 = arrayOfNulls<Any>(1)
                b5[0] = b2.addressText.getText().toString()
                // Fills the first placeholder of the second string with the current address text,
                // so an entry of "Rua A, 10" appears inside the message; String.format uses the
                // default locale.
                b3.message = String.format(b4, *b5)
                val b6 = CartWarning.BarColor.RED
                b3.setBarColor(b6)
                b3.iconRes = 2131231289
                // Only this kind returns a built object, a CartWarning; the other kinds return
                // Unit.
                b3.build()
            }
            2 -> {
                val b0 = b as DebitState.ErrorSelectingDependsOn
                val impl = second as FunctionReferenceImpl
                val b1 = b0.isSelecting
                // Calls back only while isSelecting is true, passing the debit id, true and true.
                if (b1) (impl as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(b0.debit.id, b1, true)
                Unit
            }
            else -> {
                val b0 = b as GarageState
                val b1 = second as AldavoGarageFragment
                // Any other garage state does nothing and still returns Unit.
                if (b0 is GarageState.ErrorUpdatingCarNoConnectivityState) {
                    val model: AldavoGarageViewModel = b1.viewModel
                    val type = CarEventType.Updating
                    model.interactor.carRegistrationEventLog.logCarEventCancelled(type)
                }
                Unit
            }
        }
    }
}
