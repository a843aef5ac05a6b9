package app.payment.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.zaldetra.cart.R
import com.zaldetra.cart.map.domain.models.BaseItem

/**
 * Used by its callers (the fuel payment screen's payment type
 * choice and the charging station pick): on to the pump code screen with the chosen station, which
 * PumpCodeFragmentArgs reads as "selectedChargingStation". Uses the graph's global action to the
 * pump code screen.
 */
data class ActionPaymentFragmentToFuelPumpCode(val selectedChargingStation: BaseItem) : NavDirections {
    override val actionId: Int
        get() = R.id.from_fuel_station_map_to_pump_code

    override val arguments: Bundle
        get() = bundleOf("selectedChargingStation" to selectedChargingStation)
}
