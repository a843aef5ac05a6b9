package callbacks

import androidx.fragment.app.Fragment
import app.garage.state.GarageState
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment

/**
 * Used by its caller (the Aldavo garage's no-connectivity
 * dialog in LambdaAction): a dialog button action on a screen, chosen by [kind], for the state the
 * dialog was shown for.
 */
class StateFragmentAction(
    private val kind: Int,
    private val state: Any,
    private val fragment: Fragment,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> {
                // The garage tries again without a connection: a failed exclusion (EmptyState)
                // excludes the selected car again, any other failure lists the cars again.
                val viewModel = (fragment as AldavoGarageFragment).viewModel
                when (state as GarageState) {
                    is GarageState.EmptyState -> viewModel.excludeSelectedCar()
                    else -> viewModel.listCars()
                }
            }
            else -> throw IllegalArgumentException("Unknown StateFragmentAction kind $kind")
        }
    }
}
