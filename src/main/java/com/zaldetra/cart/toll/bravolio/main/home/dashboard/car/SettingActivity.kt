package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import androidx.appcompat.app.AppCompatActivity

/** The toll settings screen the car dashboard's settings button opens. */
class SettingActivity : AppCompatActivity()
