package com.zaldetra.cart.mobile.ui.dashboard.car

import android.net.Uri
import androidx.lifecycle.LiveData
import app.ui.SingleEventLiveData
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.mobile.ui.dashboard.DashboardViewModel
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardCard
import com.zaldetra.cart.user.domain.InAppMessaging
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen

/*
 * The dashboard view model's state and calls under the names the car dashboard
 * (DashboardCarFragment) uses for them; the phone dashboard uses
 * the view model's own names.
 */

/** Loads the service cards (then the contextual card and in-app message) for this user. */
fun DashboardViewModel.loadServices() = getAvailableServices()

/** The service cards to show. */
val DashboardViewModel.active: LiveData<List<DashboardCard>>
    get() = visibleServices

/** The contextual card's state: loading, a card, or none. */
val DashboardViewModel.currentContextualCard: LiveData<DashboardViewModel.ViewState>
    get() = viewState

/** The fuel screen the fuel flow is to open on. */
val DashboardViewModel.initialScreenState: LiveData<VelmetroInitialScreen>
    get() = initialScreenViewModel

/** Each deep link parsed from a card or left pending, once. */
val DashboardViewModel.deeplinkNavigation: SingleEventLiveData<Deeplink>
    get() = deeplink

/** Each in-app message to show, once. */
val DashboardViewModel.inAppMessaging: SingleEventLiveData<InAppMessaging>
    get() = inAppMessage

/** Parses the card's deep link and hands it to deeplinkNavigation. */
fun DashboardViewModel.openDeeplink(uri: Uri) = handleDeeplink(uri)
