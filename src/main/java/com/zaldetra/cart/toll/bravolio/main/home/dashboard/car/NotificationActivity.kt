package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import androidx.appcompat.app.AppCompatActivity

/** The notifications screen the car dashboard's notification button opens. */
class NotificationActivity : AppCompatActivity()
