/*
 * Runs one landing-page load: it first sets the view model's ui state, then collects the
 * repository's flow. Each emitted content is mapped into a success state and posted to that ui
 * state, while errors raised during loading go to the error handler.
 */
package com.zaldetra.cart.toll.quaderen.landingpage

import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel.LandingUiState
import app.cart.entries.CommonUiEntryAction
import kotlinx.coroutines.flow.catch
import landing.HtmlLinkClickListener

internal class LoadLandingPageAction(
    private val viewModel: QuadeRenLandingViewModel,
    private val onLoaded: (CommonUiEntryAction) -> Unit,
    private val onFailed: (String) -> Unit,
    private val dispatcher: HtmlLinkClickListener,
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = LandingUiState.ErrorState.instance
        // catch handles only exceptions thrown upstream by load(); an exception thrown while
        // mapping or posting inside the collectors reaches the caller of invoke.
        viewModel.repository
            .load()
            .catch { LoadLandingPageErrorHandler(viewModel)(this, it) }
            .collect(
                LoadLandingPageMapCollector(
                    LoadLandingPageCollector(viewModel.mutableUiState),
                    viewModel,
                    onLoaded,
                    onFailed,
                    dispatcher
                )
            )
    }
}
