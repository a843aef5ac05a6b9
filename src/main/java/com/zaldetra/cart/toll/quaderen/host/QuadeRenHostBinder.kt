/*
 * Checks that a root view contains the nav host container before wrapping that view in the
 * binding, so it can be used wherever a view-to-binding function is expected.
 */
package com.zaldetra.cart.toll.quaderen.host

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.toll.R
import ui.binding2.ActionSwitchBinding

/**
 * Binds the host fragment's root view to [ui.binding2.ActionSwitchBinding].
 */
object QuadeRenHostBinder : (View) -> ActionSwitchBinding {

    override fun invoke(view: View): ActionSwitchBinding {
        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        val rootView = view as ConstraintLayout
        // Check required views are non null.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.navHostContainer) == null) {
            val resourceName = view.resources.getResourceName(R.id.navHostContainer)
            // Puts the resource name of the missing id in the message, so the layout that lacks it
            // is easy to identify.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        return ActionSwitchBinding(rootView, 0)
    }
}
