/*
 * Builds the navigation action from the PIX payment screen to its result screen, passing the
 * caller's six values through unchanged.
 */
package args

import androidx.navigation.NavDirections
import app.args.ActionPixPaymentToResultFragment
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro

/**
 * The private constructor means callers reach the action only through the companion's factory.
 */
class PixPaymentFragmentDirections private constructor() {
    /**
     * The action's last constructor argument is always true for directions built here.
     */
    companion object {
        /** The success or failure screen, with the PIX screen's own arguments and the outcome. */
        fun actionPixPaymentToResultFragment(
            reserveId: String,
            success: Boolean,
            isNotFillTank: Boolean,
            selectedChargingStation: BaseItem,
            fuelName: String,
            velmetro: Velmetro?,
        ): NavDirections = ActionPixPaymentToResultFragment(reserveId, success, isNotFillTank, selectedChargingStation, fuelName, velmetro, true)
    }
}
