package com.zaldetra.cart.toll.quaderen.landingpage

import androidx.lifecycle.viewModelScope
import app.cart.entries.CommonUiEntryAction
import kotlinx.coroutines.launch
import landing.HtmlLinkClickListener

/**
 * Loads the landing content through its load action (LoadLandingPageAction: the
 * repository's content as entries built by the mapper, with the screen's option-card, link and
 * html-link handlers; a failure logged, then EmptyState when offline, LoadingState otherwise).
 */
fun QuadeRenLandingViewModel.loadLandingPage(
    onOptionCardClick: (CommonUiEntryAction) -> Unit,
    onLinkClick: (String) -> Unit,
    htmlLinkHandler: HtmlLinkClickListener,
) {
    viewModelScope.launch { LoadLandingPageAction(this@loadLandingPage, onOptionCardClick, onLinkClick, htmlLinkHandler)() }
}
