package com.zaldetra.cart.mobile.auto

import android.app.Activity
import app.di.modules.FragmentInjector
import com.zaldetra.cart.mobile.PulseHelper

/**
 * HomeAutomotiveActivity names it as ApplicationActivity.injector:
 * builds the activity-scoped screen injector (app.di.modules.CartComponent) for a home host, the
 * way HomeActivity builds its own, so the car hosts and their screens get the same graph.
 */
object ApplicationActivity {
    val injector: ActivityInjectors = ActivityInjectors()

    class ActivityInjectors {
        /** A new component per call; the host keeps it for its own lifetime. */
        fun fragment(activity: Activity): FragmentInjector =
            PulseHelper.activityComponentBuilder().activity(activity).build()
    }
}
