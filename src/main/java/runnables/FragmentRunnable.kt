package runnables

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.garage.state.GarageState
import app.ui.binding3.GarageBinding
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment

/**
 * Used by its caller (the Aldavo garage's state handler in
 * LambdaAction): work posted to a screen's view, chosen by [kind], to run once the view has laid
 * out the new state.
 */
class FragmentRunnable(
    private val fragment: Fragment,
    private val binding: ViewBinding,
    private val state: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                // The new cars list is scrolled to the car that is selected.
                val garage = fragment as AldavoGarageFragment
                val cars = (state as GarageState.SuccessFetchingCarsState).cars
                // A fresh list has no car selected: it rests on its first car, which is taken as
                // the snap listener takes the car the list rests on.
                if (garage.viewModel.carSelection.position == -1) {
                    if (cars.isNotEmpty()) {
                        garage.viewModel.selectCar(cars[0].id)
                        garage.viewModel.refresh()
                    }
                    return
                }
                val position = cars.indexOf(garage.viewModel.currentCar())
                if (position >= 0) (binding as GarageBinding).recyclerView.scrollToPosition(position)
            }
            else -> throw IllegalArgumentException("Unknown FragmentRunnable kind $kind")
        }
    }
}
