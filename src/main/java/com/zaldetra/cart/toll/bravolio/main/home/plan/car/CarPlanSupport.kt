package com.zaldetra.cart.toll.bravolio.main.home.plan.car

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di4.ViewModelFactory
import plan.PlanState
import pritavio.model.PritaVioItem

/*
 * Used by CarBravoLioPlanFragment (the car screen with the
 * user's toll plan): its view model factory and the loaded plan's rows (listed by
 * PlanListAdapter).
 */

/** The screen's factory for its view model [VM] (the toll graph's factory serves every screen). */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <VM : ViewModel> ViewModelFactory.bind(): ViewModelProvider.Factory = this

/** Runs [block] with the plan once it is loaded; Idle and Empty show nothing new. */
inline fun PlanState.onProductPlan(block: (PlanState.Loaded) -> Unit) {
    if (this is PlanState.Loaded) block(this)
}

/** The loaded plan's rows. */
val PlanState.Loaded.variants: List<PritaVioItem>
    get() = plan
