package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import androidx.appcompat.app.AppCompatActivity

/**
 * Only the class CarDashboardFragment's notification listener names: there is no
 * notifications list, so the dashboard's notification view carries no word and is gone, and nothing
 * starts it.
 */
class NotificationActivity : AppCompatActivity()
