/*
 * Turns the onboarding layout's root view into its generated binding by checking that each
 * required child view exists in a fixed order. The first view that is missing is named in the
 * exception.
 */
package com.zaldetra.cart.velmetro.shell.tutorial.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.VelmetroOnboardingFragmentBinding
import com.google.android.material.button.MaterialButton

/**
 * Implemented as a function type, so it can be passed directly as the binder to the viewBinding
 * delegate.
 */
class TutorialFragmentViewBinding : (View) -> VelmetroOnboardingFragmentBinding {

    override fun invoke(p1: View): VelmetroOnboardingFragmentBinding {

        // Id of the required view checked last, reported if it is missing
        var missingId = R.id.primary_button
        val primaryButton = ViewBindings.findChildViewById<MaterialButton>(p1, R.id.primary_button)
        if (primaryButton != null) {
            missingId = R.id.icon
            if (ViewBindings.findChildViewById<AppCompatImageView>(p1, R.id.icon) != null) {
                missingId = R.id.title
                if (ViewBindings.findChildViewById<AppCompatTextView>(p1, R.id.title) != null) {
                    missingId = R.id.secondary_button
                    val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(p1, R.id.secondary_button)
                    if (secondaryButton != null) {
                        missingId = R.id.description
                        if (ViewBindings.findChildViewById<AppCompatTextView>(p1, R.id.description) != null) {
                            // Only the two buttons are kept in the binding, since icon, title and
                            // description are checked for presence only. The cast fails if the
                            // root is not a NestedScrollView.
                            return VelmetroOnboardingFragmentBinding(
                                p1 as NestedScrollView,
                                primaryButton,
                                secondaryButton
                            )
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: ${p1.resources.getResourceName(missingId)}")

    }

}
