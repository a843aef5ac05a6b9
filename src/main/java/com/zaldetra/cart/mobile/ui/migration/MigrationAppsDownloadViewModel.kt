package com.zaldetra.cart.mobile.ui.migration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The brand migration screen's view model under the name the screen uses: MigrationViewModel (the
 * graph binds it under that class), loaded by MigrationLandingPageLoader. Waits here until
 * MigrationViewModel and the loader (they need cart.ui.mapper.CartItemMapper) leave pending/.
 */

/** The migration screen's view model; the view model factory creates it under MigrationViewModel. */
typealias MigrationAppsDownloadViewModel = MigrationViewModel

/**
 * Loads the landing page on the view model's scope: state goes Empty, then Success with one adapter
 * item per page entry; on failure Error (no connection) or Loading (any other failure).
 * [onLinkClick] gets the app name of a tapped card, [onChatSupportClick] the support row's tap.
 */
fun MigrationViewModel.loadLandingPage(onLinkClick: (String) -> Unit, onChatSupportClick: () -> Unit) {
    viewModelScope.launch {
        MigrationLandingPageLoader(this@loadLandingPage, onLinkClick, onChatSupportClick).load()
    }
}
