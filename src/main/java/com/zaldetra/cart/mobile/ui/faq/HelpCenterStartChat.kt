/*
 * Emits a SendToFaq navigation event carrying the app user, or null when getting the user throws.
 */
package com.zaldetra.cart.mobile.ui.faq

import androidx.lifecycle.viewModelScope
import app.helpcenter.HelpCenterViewModel
import kotlinx.coroutines.launch
import faq.FaqEvent

fun HelpCenterViewModel.startChat() = viewModelScope.launch {
    mutableNavigation.value = FaqEvent.SendToFaq(runCatching { appConfig.getUser() }.getOrNull())
}
