/*
 * Holds the fuel station list's single navigation action, an argument-free action to the fuel
 * history.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.R

/**
 * Not instantiable; the companion's function is the entry point.
 */
class FuelStationsListFragmentDirections private constructor() {
    companion object {
        /** The user's fuel-ups (the fuel history). */
        fun actionOpenFuelListFile(): NavDirections = ActionOnlyNavDirections(R.id.action_open_fuel_list_file)
    }
}
