/*
 * Runs one action chosen by its code, casting the two captured values to the types that code
 * expects; a mismatched pair fails with ClassCastException only when invoked.
 */
package garage2

import app.debits.model.DebitState
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment
import com.zaldetra.cart.garage.register.RegisterNewVehicleViewModel
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment

/**
 * Runs one of several captured actions when invoked.
 *
 * @property action which action to run
 * @property param1 first captured value
 * @property param2 second captured value
 */
class GarageActionFunction(
    val action: Int,
    val param1: Any?,
    val param2: Any?
) : () -> Unit {
    /**
     * Fixes the code to 2 and pairs a debit state with its selection callback.
     */
    constructor(
        state: DebitState.ErrorSelectingDependsOn,
        callback: (Any?, Boolean, Boolean) -> Unit
    ) : this(2, state, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (action) {
            // Code 0 passes the captured car to the captured callback.
            0 -> (param1 as (Car) -> Unit).invoke(param2 as Car)
            1 -> {
                val viewModel = (param1 as RegisterNewVehicleViewModel)
                val fragment = (param2 as RegisterNewVehicleFragment)

                // Plate and VIN are read from the fragment at invoke time, not at construction.
                viewModel.registerCarOnGarage(fragment.plate, fragment.vin)
            }
            2 -> {
                val h = (param1 as DebitState.ErrorSelectingDependsOn)
                val p = (param2 as (Any?, Boolean, Boolean) -> Unit)

                // Code 2 calls the callback only when not selecting, passing the debit id, false
                // and true.
                if (!h.isSelecting) {
                    p(h.debit.id, h.isSelecting, true)
                }
            }
            else -> {
                // Any other code, such as 3 or -1, dismisses the sheet and then activates the tag.
                val activationBottomSheet = (param1 as HostedFragmentBottomSheet)
                val fragment = (param2 as TagActivationDetailsFragment)

                activationBottomSheet.dismiss()
                fragment.viewModel.activate()
            }
        }
    }
}
