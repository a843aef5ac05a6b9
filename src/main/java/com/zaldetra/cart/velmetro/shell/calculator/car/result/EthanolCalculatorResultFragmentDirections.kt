package com.zaldetra.cart.velmetro.shell.calculator.car.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.R

/** The car result screen's ways out, actions of the car's navigation graph. */
class EthanolCalculatorResultFragmentDirections private constructor() {
    companion object {
        fun actionResultToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_result_to_menu)

        fun actionResultToEthanolCalculatorInput(): NavDirections =
            ActionOnlyNavDirections(R.id.action_result_to_ethanolCalculatorInput)
    }
}
