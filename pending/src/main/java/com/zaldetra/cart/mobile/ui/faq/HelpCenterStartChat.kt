package com.zaldetra.cart.mobile.ui.faq

import app.helpcenter.HelpCenterViewModel
import faq.FaqEvent

suspend fun HelpCenterViewModel.startChat() {
    // If getUser fails, the event is still sent, with a null user.
    mutableNavigation.value = FaqEvent.SendToFaq(runCatching { appConfig.getUser() }.getOrNull())
}
