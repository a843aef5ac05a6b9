package com.zaldetra.cart.user.domain

import app.home.data.InAppMessagingState
import com.zaldetra.cart.model.InAppMessagingData

/** The home's in-app message as the dashboards render it: one to show, or none. */
sealed interface InAppMessaging {
    data class Available(val data: InAppMessagingData) : InAppMessaging
    object NotAvailable : InAppMessaging

    companion object {
        /** The home data's message state (HomeUiData.inAppMessaging) as the dashboards take it. */
        @JvmStatic
        fun of(state: InAppMessagingState?): InAppMessaging =
            if (state is InAppMessagingState.InAppMessagingAvailable) Available(state.data) else NotAvailable
    }
}
