/*
 * Navigation directions that move from the fuel pump-code fragment to the supply fragment. They
 * pack the SupplyArguments into the Bundle the navigation library hands to the destination.
 */
package pump.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import java.io.Serializable

data class ToSupplyFragmentAction(
    val supplyArguments: SupplyArguments,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fuelPumpCodeFragment_to_supplyFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Decided by the static type SupplyArguments, so the branch is fixed for all calls.
            // The cast on the next line cannot fail once this check passes.
            if (Parcelable::class.java.isAssignableFrom(SupplyArguments::class.java)) {
                result.putParcelable("supplyArguments", this.supplyArguments as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SupplyArguments::class.java)) {
                result.putSerializable("supplyArguments", this.supplyArguments as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SupplyArguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * The printed name differs from the class name, so search logs for
     * ActionFuelPumpCodeFragmentToSupplyFragment.
     */
    override fun toString(): String =
        "ActionFuelPumpCodeFragmentToSupplyFragment(supplyArguments=$supplyArguments)"
}
