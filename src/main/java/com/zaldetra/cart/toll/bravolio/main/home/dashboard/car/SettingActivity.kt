package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import androidx.appcompat.app.AppCompatActivity

/**
 * Only the class CarDashboardFragment's settings listener names: there is no toll
 * settings screen, so the dashboard's settings view carries no word and is gone, and nothing starts it.
 */
class SettingActivity : AppCompatActivity()
