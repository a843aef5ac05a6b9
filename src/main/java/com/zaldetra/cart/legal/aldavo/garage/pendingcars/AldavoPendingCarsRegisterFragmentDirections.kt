package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.garage.interaction.PendingRegisterCars

/** Where the pending cars screen goes: registering the chosen cars one by one. */
object AldavoPendingCarsRegisterFragmentDirections {

    /** The cars travel under "pendingCars", where AldavoRegisterCarFragmentArgs reads them. */
    data class ActionToAldavoRegisterCarFragment(val pendingCars: PendingRegisterCars?) : NavDirections {
        override val actionId: Int = R.id.action_to_aldavo_register_car

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("pendingCars", pendingCars) }
    }

    fun actionToAldavoRegisterCarFragment(pendingCars: PendingRegisterCars?): NavDirections =
        ActionToAldavoRegisterCarFragment(pendingCars)
}
