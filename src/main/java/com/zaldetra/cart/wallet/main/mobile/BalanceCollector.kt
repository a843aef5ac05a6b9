/*
 * Turns each balance value into a Success UI state and forwards it to the wrapped collector, so a
 * balance flow can feed any consumer of UI states.
 */
package com.zaldetra.cart.wallet.main.mobile

import app.model.FiatWalletUiModel
import formatting.formatNumber
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsBalance
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(
    private val downstream: FlowCollector<FiatWalletViewModel.UiState>
) : FlowCollector<FiatBenefitsBalance> {
    override suspend fun emit(value: FiatBenefitsBalance) {
        // Formatting happens on every emission; the remaining percentage passes through unchanged.
        val balanceString = value.currentBalance.formatNumber(2, true)
        val remainingPercentage = value.remainingPercent
        val model = FiatWalletUiModel(balanceString, remainingPercentage)
        downstream.emit(FiatWalletViewModel.UiState.Success(model))
    }
}
