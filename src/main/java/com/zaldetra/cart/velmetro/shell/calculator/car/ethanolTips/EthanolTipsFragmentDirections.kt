package com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zaldetra.cart.velmetro.shell.R

/** The car tips screen's ways out, actions of the car's navigation graph. */
class EthanolTipsFragmentDirections private constructor() {
    companion object {
        fun actionEthanolTipsToEthanolCalculatorInput(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ethanolTips_to_ethanolCalculatorInput)

        fun actionEthanolTipsToMenu(): NavDirections = ActionOnlyNavDirections(R.id.action_ethanolTips_to_menu)
    }
}
