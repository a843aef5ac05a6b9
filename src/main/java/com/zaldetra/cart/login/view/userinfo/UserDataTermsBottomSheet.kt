/*
 * Shows a dismissable bottom sheet whose text has a clickable second part that opens the terms and
 * conditions. The layout is inflated by hand in onCreateView, and the binding then attaches to
 * that view, so the binding is only used from onViewCreated onwards.
 */
package com.zaldetra.cart.login.view.userinfo

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.login.R
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logindatabinding.UserDataTermsBottomSheetBinding
import app.ui.findParentNavController
import ui.setClickableText

class UserDataTermsBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(UserDataTermsBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.user_data_terms_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener { dismiss() }
        // The second string is the clickable span. The safe call means a tap does nothing when no
        // parent navigation controller is found.
        binding.text.setClickableText(
            getString(R.string.user_data_terms_first_part),
            SpannableString(getString(R.string.user_data_terms_second_part)),
        ) { findParentNavController()?.navigate(UserDataJobInDetailsFragmentDirections.gotoTermsAndConditions()) }
    }
}
