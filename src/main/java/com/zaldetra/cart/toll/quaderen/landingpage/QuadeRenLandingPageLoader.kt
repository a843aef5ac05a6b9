package com.zaldetra.cart.toll.quaderen.landingpage

import androidx.lifecycle.viewModelScope
import app.cart.entries.CommonUiEntryAction
import cart.ui.mapper.CartItemMapper
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel.LandingUiState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import landing.HtmlLinkClickListener

/**
 * Loads the landing content through the repository and posts it as entries built by the mapper,
 * with the screen's option-card, link and html-link handlers. A connectivity failure posts
 * NetworkErrorState, any other failure ErrorState.
 */
fun QuadeRenLandingViewModel.loadLandingPage(
    onOptionCardClick: (CommonUiEntryAction) -> Unit,
    onLinkClick: (String) -> Unit,
    htmlLinkHandler: HtmlLinkClickListener,
) {
    viewModelScope.launch {
        repository.loadLandingPage()
            .catch { error ->
                mutableUiState.value = if (error is NoConnectivityException) {
                    LandingUiState.NetworkErrorState.instance
                } else {
                    LandingUiState.ErrorState.instance
                }
            }
            .collect { content ->
                // Bits 8, 32 and 64 give the chat, loyalty-category and data-link callbacks their
                // defaults: the landing page has none of its own.
                val entries = CartItemMapper.mapItems(
                    commonUiDataToEntryFactory, content.components, onOptionCardClick, onLinkClick,
                    null, htmlLinkHandler, null, null, 8 or 32 or 64,
                )
                mutableUiState.value = LandingUiState.SuccessState(content.screenHeaderTitle, entries)
            }
    }
}
