package app.analytics3

import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.firebase.FirebaseEvents

/*
 * The fuel screens' events (the station list and the station maps), logged through the app's
 * analytics. R8 had merged these two into chat.linkpreview.ResultCallback, a grab-bag of library
 * internals; the screens hold the AnalyticsContract the injector gives them.
 */

/** The fuel stations list's "fuel-ups" button. */
fun AnalyticsContract.trackFuelSearchWithTicketList() {
    logFirebase(FirebaseEvents.FUEL_OPEN, emptyList())
}

fun AnalyticsContract.trackGasStationSelected(partner: String) {
    logFirebase(FirebaseEvents.FUEL_SELECTED_GASSTATION, listOf(FirebaseEventParam(partner, "Partner_name")))
}
