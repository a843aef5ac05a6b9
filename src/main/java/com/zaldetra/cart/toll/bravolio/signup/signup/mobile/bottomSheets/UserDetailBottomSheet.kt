/*
 * Shows a bottom sheet of sign-up details: onCreateView inflates the layout, then onViewCreated
 * fills the link and three legend texts through the binding, which needs that view to exist first.
 * The confirm button closes the sheet.
 */
package com.zaldetra.cart.toll.bravolio.signup.signup.mobile.bottomSheets

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.binding2.UserDetailsBottomSheetBinding
import extensions.bindTextWithDeferredAction

class UserDetailBottomSheet() : BottomSheetDialogFragment()  {

    /**
     * Bound to the view that onCreateView returns, so it is read only from onViewCreated on.
     */
    private val binding by viewBinding(UserDetailsBottomSheetBinding::bind)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.user_details_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The end text is wrapped in a SpannableString, which, unlike a plain String, can carry
        // spans such as link styling.
        binding.linkText.bindTextWithDeferredAction(
                getString(com.zaldetra.cart.presentation.R.string.signup_link_start_text),
                SpannableString(getString(com.zaldetra.cart.presentation.R.string.signup_link_end_text))
        ) { }

        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        // Legacy mode renders the markup as styled text and separates block elements with blank
        // lines.
        binding.firstText.text = Html.fromHtml(
                getString(com.zaldetra.cart.presentation.R.string.signup_legend2_text),
                Html.FROM_HTML_MODE_LEGACY
        )

        binding.secondText.text = Html.fromHtml(
                getString(com.zaldetra.cart.presentation.R.string.signup_legend1_text),
                Html.FROM_HTML_MODE_LEGACY
        )

        binding.thirdText.text = Html.fromHtml(
                getString(R.string.signup_legend3_text),
            Html.FROM_HTML_MODE_LEGACY
        )
    }
}
