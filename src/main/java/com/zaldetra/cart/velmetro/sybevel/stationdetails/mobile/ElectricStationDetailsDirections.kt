package com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.sybevel.R

/** The station details' way on: the vehicle selector of the EV graph. */
class ElectricStationDetailsDirections private constructor() {
    companion object {
        fun goToMyVehicleSelector(): NavDirections = ActionOnlyNavDirections(R.id.go_to_my_vehicle_selector)
    }
}
