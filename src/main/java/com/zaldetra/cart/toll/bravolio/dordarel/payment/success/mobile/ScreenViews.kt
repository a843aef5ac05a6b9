package com.zaldetra.cart.toll.bravolio.dordarel.payment.success.mobile

import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam

/**
 * Used by its caller (the tag-order success screen): a screen
 * view is tracked under the screen's name, then its title is tracked as the view shown, with the
 * caller's extra parameters sent as a click on that title when there are any.
 */
internal fun AnalyticsContract.logScreenView(screenName: String, screenTitle: String, params: List<FirebaseEventParam>) {
    trackScreen(screenName)
    trackView(screenTitle)
    if (params.isNotEmpty()) {
        trackClick(screenTitle, params)
    }
}
