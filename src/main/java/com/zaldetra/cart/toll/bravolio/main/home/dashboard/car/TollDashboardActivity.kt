package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.zaldetra.cart.deeplink.BravolioDashboardDeeplink

/**
 * Stays only as the class CarDashboardFragment names: the car dashboard's toll card opens the app's
 * own toll dashboard through its link (cart://toll/bravolio/dashboard), which the app's start takes
 * into home.
 */
class TollDashboardActivity : AppCompatActivity() {
    companion object {
        fun newInstance(context: Context): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(BravolioDashboardDeeplink.instance.cartRoute)).setPackage(context.packageName)
    }
}

/** Opens [dashboardActivity] from [activity]; nothing happens once the fragment has no activity. */
fun checkAndroidTollDashboardAccess(activity: Activity?, dashboardActivity: Intent) {
    activity?.startActivity(dashboardActivity)
}
