package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The toll dashboard the car dashboard's toll card opens. */
class TollDashboardActivity : AppCompatActivity() {
    companion object {
        fun newInstance(context: Context): Intent = Intent(context, TollDashboardActivity::class.java)
    }
}

/** Opens [dashboardActivity] from [activity]; nothing happens once the fragment has no activity. */
fun checkAndroidTollDashboardAccess(activity: Activity?, dashboardActivity: Intent) {
    activity?.startActivity(dashboardActivity)
}
