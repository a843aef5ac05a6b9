/*
 * Turns the inflated phone-login layout into a LoginPhoneFragmentBinding by finding eight child
 * views by ID in a fixed order. The first missing view stops the build, and handleError throws a
 * NullPointerException naming that ID. Five views become binding fields, while guideline,
 * layoutTitle and textView2 are only checked to exist. The root itself must be a NestedScrollView
 * or the final cast fails.
 */
package com.zaldetra.cart.login.view.phone

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.login.R
import com.zaldetra.cart.login.databinding.LoginPhoneFragmentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

// Built by LoginPhoneFragment's viewBinding delegate.
internal object LoginPhoneBinder {

        /**
         * Lookup order decides which missing ID is reported: if both imageView and button are
         * absent, the error names imageView.
         */
        fun invoke(rootView: View): LoginPhoneFragmentBinding {
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageView)
                ?: return handleError(rootView, R.id.imageView)
            // Required by the layout, but not kept in the binding.
            ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline)
                ?: return handleError(rootView, R.id.guideline)
            val textView = ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textView)
                ?: return handleError(rootView, R.id.textView)
            val button = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button)
                ?: return handleError(rootView, R.id.button)
            val text = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.text)
                ?: return handleError(rootView, R.id.text)
            val textInputLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.textInputLayout)
                ?: return handleError(rootView, R.id.textInputLayout)
            // Required by the layout, but not kept in the binding.
            ViewBindings.findChildViewById<TextView>(rootView, R.id.layoutTitle)
                ?: return handleError(rootView, R.id.layoutTitle)
            // Like layoutTitle, textView2 is checked but not passed on.
            ViewBindings.findChildViewById<TextView>(rootView, R.id.textView2)
                ?: return handleError(rootView, R.id.textView2)

            // Arguments must follow the binding constructor's order: root, imageView, textView,
            // button, text, textInputLayout.
            return LoginPhoneFragmentBinding(
                rootView as NestedScrollView,
                imageView,
                textView,
                button,
                text,
                textInputLayout
            )
        }

        /**
         * Has the binding as its return type only so it fits after "?: return"; it never returns
         * normally.
         */
        private fun handleError(rootView: View, viewName: Int): LoginPhoneFragmentBinding {
            val missingId = rootView.resources.getResourceName(viewName)
            throw NullPointerException("Missing required view with ID: $missingId")
    }
}
