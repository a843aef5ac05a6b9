/*
 * Builds the invite-success screen's view binding from an inflated root by looking up each
 * required child by ID. If a child is missing, handleError throws with its resource name. Only the
 * button is kept in the binding, and the root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.zaldetra.cart.login.view.invite.success

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginInviteSuccessFragmentBinding
import com.google.android.material.button.MaterialButton

internal object LoginInviteSuccessBinder {

        fun invoke(rootView: View): LoginInviteSuccessFragmentBinding {
            val button = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button)
                ?: return handleError(rootView, R.id.button)
            // Required by the layout, but not kept in the binding.
            ViewBindings.findChildViewById<TextView>(rootView, R.id.button_text)
                ?: return handleError(rootView, R.id.button_text)
            // Like button_text, textView is only checked for presence and then dropped.
            ViewBindings.findChildViewById<TextView>(rootView, R.id.textView)
                ?: return handleError(rootView, R.id.textView)

            return LoginInviteSuccessFragmentBinding(rootView as ConstraintLayout, button)
        }

        /**
         * Declared to return the binding so it can follow "?: return" in invoke, but it always
         * throws, with the full name from getResourceName.
         */
        private fun handleError(rootView: View, viewName: Int): LoginInviteSuccessFragmentBinding {
            val missingId = rootView.resources.getResourceName(viewName)
            throw NullPointerException("Missing required view with ID: $missingId")
    }
}
