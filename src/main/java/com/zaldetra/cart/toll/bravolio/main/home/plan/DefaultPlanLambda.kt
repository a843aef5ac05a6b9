/*
 * Loads the default plan: the interactor's flow is mapped into items and collected into Loaded
 * state, and an upstream failure sets Idle instead.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class DefaultPlanLambda(
    private val viewModel: PlanViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.interactor.defaultPlan()
            .catch { DefaultPlanCatchHandler(viewModel)(this, it) }
        flow.collect(DefaultPlanMapCollector(DefaultPlanCollector(viewModel)))
    }
}
