/*
 * Sits between the repository flow and the live-data collector. Each value's components go through
 * CartItemMapper with the view model's entry factory, the given callbacks and the dispatcher. The
 * header title and the resulting entries then go downstream together as one success state.
 */
package com.zaldetra.cart.toll.quaderen.landingpage

import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel.LandingUiState
import app.cart.entries.CommonUiContent
import app.cart.entries.CommonUiEntryAction
import kotlinx.coroutines.flow.FlowCollector
import landing.HtmlLinkClickListener
import cart.ui.mapper.CartItemMapper

// Maps the loaded content to the success state before passing it downstream.
internal class LoadLandingPageMapCollector<T>(
    private val downstream: FlowCollector<LandingUiState>,
    private val viewModel: QuadeRenLandingViewModel,
    private val onSuccess: (CommonUiEntryAction) -> Unit,
    private val onError: (String) -> Unit,
    private val dispatcher: HtmlLinkClickListener,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is not constrained, so this cast throws ClassCastException for any value that is not
        // CommonUiContent; after it, value is smart-cast for the rest of the method.
        value as CommonUiContent
        val screenHeader = value.screenHeaderTitle

        val items = CartItemMapper.mapItems(
            viewModel.commonUiDataToEntryFactory,
            value.components, onSuccess, onError, null, dispatcher, null, null, 8 or 32 or 64
        )

        downstream.emit(LandingUiState.SuccessState(screenHeader, items))
    }
}
