package com.zaldetra.cart.velmetro.shell.fuel.fendalio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.velmetro.shell.R

/** Where the pump information screen goes: the pump animation, with the same selected station. */
class FendaLioFragmentDirections private constructor() {
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun navigateUserPumpAnimation(selectedChargingStation: BaseItem): NavDirections =
            Action(R.id.navigate_user_pump_animation, Bundle().apply {
                putParcelable("selectedChargingStation", selectedChargingStation)
            })
    }
}
