/*
 * Sets the plan view model's state to Idle whenever the plan flow fails, ignoring both the
 * collector and the error.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan

import kotlinx.coroutines.flow.FlowCollector
import plan.PlanState.Idle
import plan.model.BravoLioPlan

internal class DefaultPlanCatchHandler(
    private val viewModel: PlanViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<BravoLioPlan>, e: Throwable) {
        viewModel.mutableState.value = Idle.INSTANCE
    }
}
