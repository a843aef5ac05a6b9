package com.zaldetra.cart.toll.bravolio.main.home.plan

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import plan.PlanState

/**
 * The coroutine CarBravoLioPlanViewModel.defaultPlan starts: the default plan as the plan's rows
 * (DefaultPlanMapCollector) into mutableState; a failure of the plan call leaves Idle.
 */
suspend fun CarBravoLioPlanViewModel.collectDefaultPlan() {
    interactor.defaultPlan()
        .catch { mutableState.value = PlanState.Idle.INSTANCE }
        .collect(DefaultPlanMapCollector(FlowCollector { rows -> mutableState.value = PlanState.Loaded(rows) }))
}
