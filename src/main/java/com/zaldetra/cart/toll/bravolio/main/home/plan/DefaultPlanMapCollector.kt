/*
 * Turns each plan into three display rows, in order price, minimum balance and auto boost, with
 * every amount formatted from cents, then forwards the list downstream.
 */
package com.zaldetra.cart.toll.bravolio.main.home.plan

import app.ui.formatDateOnly
import formatting.formatCents
import pritavio.model.PritaVioItem
import pritavio.model.PritaVioItem.PritaVioItemDisabled
import pritavio.model.PritaVioItem.PritaVioItemEnabled
import kotlinx.coroutines.flow.FlowCollector
import plan.model.BravoLioPlan

internal class DefaultPlanMapCollector(
    private val downstream: FlowCollector<List<PritaVioItem>>
) : FlowCollector<BravoLioPlan> {
    override suspend fun emit(value: BravoLioPlan) {
        val monthlyPayment = value.monthlyPayment
        val passExemptionDate = value.passExemptionDate
        // With a pass exemption date, the price row is a disabled item showing the payment and
        // that date; without one, it is an enabled row with the price label.
        val model = listOf(
            passExemptionDate?.let {
                PritaVioItemDisabled(monthlyPayment.formatCents(), passExemptionDate.formatDateOnly())
            } ?: PritaVioItemEnabled(R.string.main_card_plan_price_label, monthlyPayment.formatCents()),
            PritaVioItemEnabled(R.string.main_card_plan_minimum_label, value.minimumBalance.formatCents()),
            PritaVioItemEnabled(R.string.main_card_plan_auto_boost_label, value.autoBoost.formatCents())
        )

        downstream.emit(model)
    }
}
