/*
 * Turns an already inflated email selector layout into its binding object. It is called with the
 * layout's root view, looks up each required child by resource ID in a fixed order, and passes the
 * found views to the binding constructor. The first ID that cannot be found ends the whole call
 * with an exception, so a half-filled binding is never returned. The object keeps no state, so one
 * instance can serve every call.
 */
package com.zaldetra.cart.login.view.recovery

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginEmailSelectorFragmentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

internal object LoginEmailSelectorBinder : (@JvmSuppressWildcards View) -> LoginEmailSelectorFragmentBinding {

    override fun invoke(containerView: View): LoginEmailSelectorFragmentBinding {
        val viewid = R.id.email_selector_button
        // findChildViewById searches the container's descendants. A null result becomes a
        // NullPointerException whose message carries the package-qualified resource name, such as
        // the full name of email_selector_button, so the missing view can be traced to the layout.
        // The same pattern repeats for every view below.
        val emailSelectorButton = ViewBindings.findChildViewById<MaterialButton>(
            containerView,
            viewid
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid
                )
            }"
        )
        val viewid1 = R.id.email_selector_list
        val emailSelectorList = ViewBindings.findChildViewById<RecyclerView>(
            containerView,
            viewid1
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid1
                )
            }"
        )
        val viewid2 = R.id.email_selector_subtitle
        val emailSelectorSubtitle = ViewBindings.findChildViewById<TextView>(
            containerView,
            viewid2
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid2
                )
            }"
        )
        val viewid3 = R.id.guideline
        val guideline = ViewBindings.findChildViewById<Guideline>(
            containerView,
            viewid3
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid3
                )
            }"
        )
        val viewid4 = R.id.no_email_access
        val noEmailAccess = ViewBindings.findChildViewById<MaterialTextView>(
            containerView,
            viewid4
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid4
                )
            }"
        )
        val viewid5 = R.id.warning_container
        val warningContainer = ViewBindings.findChildViewById<FrameLayout>(
            containerView,
            viewid5
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid5
                )
            }"
        )
        val viewid6 = R.id.title
        val title = ViewBindings.findChildViewById<TextView>(
            containerView,
            viewid6
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${
                containerView.resources.getResourceName(
                    viewid6
                )
            }"
        )
        // The root is cast to ScrollView, so a layout whose top element is anything else fails
        // here with ClassCastException, even when every child was found.
        return LoginEmailSelectorFragmentBinding(
            containerView as ScrollView,
            emailSelectorButton,
            emailSelectorList,
            emailSelectorSubtitle,
            noEmailAccess,
            warningContainer
        )
    }

}
