package com.zaldetra.cart.toll.bravolio.main.home.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.DateFormatter
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor
import formatting.formatCents
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import plan.PlanState
import plan.model.BravoLioPlan
import pritavio.model.PritaVioItem

/**
 * Used by its callers (the car plan screen,
 * CarBravoLioPlanFragment, and the toll graph's factory that builds it over the plans
 * interactor): the user's default plan as rows, Idle until loaded or when it can't be read.
 */
class PlanViewModel(internal val interactor: TagActivationDetailsInteractor) : ViewModel() {

    internal val mutableState = MutableLiveData<PlanState>(PlanState.Idle.INSTANCE)
    val state: LiveData<PlanState> = mutableState

    /** Runs DefaultPlanLambda: the plan's rows once read, Idle again on a failure. */
    fun loadDefaultPlan() {
        viewModelScope.launch { DefaultPlanLambda(this@PlanViewModel)(this) }
    }
}

/**
 * The plan's rows: first charge, monthly fee and minimum balance in reais. While the monthly fee is
 * exempt, its row is the disabled one with the date the exemption ends.
 */
internal fun BravoLioPlan.toPlanItems(): List<PritaVioItem> {
    val exemptUntil = exemptionEndDate?.takeIf { it.isAfter(LocalDateTime.now()) }
    val monthly = if (exemptUntil != null) {
        PritaVioItem.PritaVioItemDisabled(formatCents(monthlyPayment), DateFormatter.formatWithPattern(exemptUntil, "dd/MM/yyyy"))
    } else {
        PritaVioItem.PritaVioItemEnabled(R.string.bravolio_car_plan_monthly_payment, formatCents(monthlyPayment))
    }
    return listOf(
        PritaVioItem.PritaVioItemEnabled(R.string.bravolio_car_plan_first_charge, formatCents(firstCharge)),
        monthly,
        PritaVioItem.PritaVioItemEnabled(R.string.bravolio_car_plan_minimum_balance, formatCents(minimumBalance)),
    )
}
