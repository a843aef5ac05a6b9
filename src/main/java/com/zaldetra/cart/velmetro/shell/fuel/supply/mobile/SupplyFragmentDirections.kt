/*
 * Each companion function pairs one of the screen's navigation action ids with a Bundle of named
 * arguments and wraps both in Action, the NavDirections the navigation controller reads when it
 * moves on. The receiving destinations look their arguments up by these key strings, so a key
 * renamed on their side must be renamed here too. The private constructor leaves the companion
 * functions as the only way to get directions.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro

/** Where the fueling screen goes: the cancel sheet, the result, or back to the stations map (global_graph). */
class SupplyFragmentDirections private constructor() {
    /**
     * Holds the id and the bundle built once at the call, and hands back that same bundle each
     * time it is asked.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionSupplyViewToSupplyRideDialog(title: String, content: String, action: String, reserveId: String): NavDirections =
            Action(R.id.action_supplyView_to_supplyRideDialog, Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("action", action)
                putString("reserveId", reserveId)
            })

        /** The finished fueling's result (SuccessFailFragment). */
        fun actionSupplyViewToShopListDestination(
            reserveId: String,
            velmetro: Velmetro?,
            storeEnabled: Boolean,
            selectedChargingStation: BaseItem,
            fuelName: String,
        ): NavDirections = Action(R.id.action_supplyView_to_shopListDestination, Bundle().apply {
            putString("reserveId", reserveId)
            // Fixed at true whatever the caller passes.
            putBoolean("successPayment", true)
            // A null velmetro is stored as a null value under its key.
            putParcelable("velmetro", velmetro)
            putBoolean("storeEnabled", storeEnabled)
            putParcelable("selectedChargingStation", selectedChargingStation)
            putString("fuelName", fuelName)
            // SuccessFailFragmentArgs requires these; a finished fueling is neither a chosen amount nor a PIX start
            putBoolean("isNotFillTank", false)
            putBoolean("isPixPaymentType", false)
        })

        fun actionSupplyViewToFuelStationMapDestination(partnerType: String): NavDirections =
            Action(R.id.action_supplyView_to_fuelStationMapDestination, Bundle().apply { putString("partnerType", partnerType) })
    }
}
