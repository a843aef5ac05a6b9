/*
 * Publishes each mapped list of plan items as the view model's Loaded state, replacing whatever
 * state was there before.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan

import kotlinx.coroutines.flow.FlowCollector
import pritavio.model.PritaVioItem
import plan.PlanState.Loaded

internal class DefaultPlanCollector(
    private val viewModel: PlanViewModel
) : FlowCollector<List<PritaVioItem>> {
    override suspend fun emit(value: List<PritaVioItem>) {
        viewModel.mutableState.value = Loaded(value)
    }
}
