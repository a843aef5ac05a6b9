package com.zaldetra.cart.mobile.ui.dashboard

import android.net.Uri
import app.prefs.factory.PreferencesHolder
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.model.InAppMessagingData

/** The route a link opens (the first of the parser's routes that matches it), or null. */
fun List<Deeplink>.parseDeeplink(uri: Uri): Deeplink? = Deeplink.DeeplinkParser.parse(uri)

/** The preferences behind the contextual card store. */
val PreferencesHolder.sharedPreferences get() = preferences

/** An in-app message's link into the app, its external link and the former as a Uri. */
val InAppMessagingData.deeplink: String get() = deepLink ?: ""
val InAppMessagingData.linkUri get() = externalUri
val InAppMessagingData.deeplinkUri get() = deepLinkUri
