/*
 * Sends contextId to the interactor as the loyalty dealer id, then clears loading on either
 * outcome. Success resets the screen to InitialState, and failure reports the error instead.
 */
package com.zaldetra.cart.loyalty.dealers

import kotlinx.coroutines.flow.catch

internal class LoyaltyDealersUpdateLoyaltyContext(
    private val viewModel: LoyaltyDealersViewModel,
    private val contextId: String,
) {
    suspend operator fun invoke() {
        viewModel.loyaltyInteractor
            .setLoyaltyDealerId(contextId)
            .catch { e ->
                viewModel.run {
                    setLoading(false)
                    // The lambda given to reportError lets the view model retry by calling
                    // updateLoyaltyContext again.
                    reportError(e) { updateLoyaltyContext() }
                }
            }
            .collect {
                viewModel.run {
                    setLoading(false)
                    mutableState.value = LoyaltyDealersViewModel.ViewState.InitialState
                }
            }
    }
}
