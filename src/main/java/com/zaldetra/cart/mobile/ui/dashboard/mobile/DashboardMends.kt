package com.zaldetra.cart.mobile.ui.dashboard.mobile

import app.analytics3.AnalyticsContract
import app.home.data.ContextualCard
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.Slug
import com.zaldetra.cart.model.InAppMessagingData

/** The extra under which onboarding hands back a news card to follow (a ContextualCard). */
const val PENDING_DEEPLINK_KEY = "pending_deeplink"

/** A news card's in-app link, under the dashboard's name for it. */
val ContextualCard.deeplink: String get() = deepLink

/** Whether an in-app message may be shown (its data's isDisplayable). */
val InAppMessagingData.shouldShow: Boolean get() = isDisplayable

/** The home chat banner's button tapped. */
fun AnalyticsContract.trackChatButtonClicked() =
    track(AnalyticsEvent.Click(Slug.NAVIGATION, ComponentType.BUTTON, origin = "Home", description = "Chat"))

/** The home's voice order (record) button tapped. */
fun AnalyticsContract.trackRecordButtonClicked() =
    track(AnalyticsEvent.Click(Slug.NAVIGATION, ComponentType.BUTTON, origin = "Home", description = "Voice order"))
