package com.zaldetra.cart.mobile.auto

import android.os.Bundle
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.mobile.auto.container.HomeCarNavigator

/*
 * The car navigator's calls as HomeCarActivity makes them: the
 * car menu's choices, the restaurant a voice order names, and its alerts.
 */

/**
 * The car menu's item at position (CarMenuAdapter: dashboard, fuel, fuel list). The dashboard
 * shows the car dashboard (HomeCarNavigator.showDashboard); both fuel items open the fuel flow on
 * the screen the dashboard last chose. A position outside the menu counts as the dashboard.
 */
fun HomeCarNavigator.navigateTo(position: Int) {
    when (MenuItem.entries.getOrElse(position) { MenuItem.DASHBOARD }) {
        MenuItem.DASHBOARD -> showDashboard()
        MenuItem.VELMETRO, MenuItem.VELMETRO_LIST -> navigateToVelmetro(null, PARTNER_SHELL)
    }
}

/** The food order flow with the voice order's arguments (restaurantId, is_from_audio_order). */
fun HomeCarNavigator.openRestaurant(arguments: Bundle) = navigateWithBundle(arguments)

/**
 * An alert whose one button (primaryButtonText) runs secondaryClickCallback, e.g. opening the
 * recorder again once the user allows the microphone.
 */
fun HomeCarNavigator.showCarAlert(
    title: String,
    description: String,
    type: CarAlertFragment.Type,
    primaryButtonText: String,
    secondaryClickCallback: () -> Unit = {},
) = showCarAlert(title, description, primaryButtonText, null, secondaryClickCallback, type)

private const val PARTNER_SHELL = "SHELL"
