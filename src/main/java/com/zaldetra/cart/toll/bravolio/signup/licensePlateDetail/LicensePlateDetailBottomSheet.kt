/*
 * Shows a help sheet for the plate screen. Both its link text and its button only dismiss the
 * sheet, so the user returns to the screen underneath.
 */
package com.zaldetra.cart.toll.bravolio.signup.licensePlateDetail

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.LicensePlateDetailsBottomSheetBinding
import com.zaldetra.cart.utils.dialogViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import spans.setLinkText

class LicensePlateDetailBottomSheet : BottomSheetDialogFragment() {

    /**
     * Binds to the view inflated in onCreateView, so it can only be read from onViewCreated
     * onward.
     */
    private val binding by dialogViewBinding(LicensePlateDetailsBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.license_plate_details_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the link portion of the text is tappable, and it closes the sheet.
        binding.textView.setLinkText(
            getString(R.string.country_selection_header_focus),
            SpannableString(getString(R.string.country_selection_header_focus_help)),
        ) {
            dismiss()
        }

        binding.button.setOnClickListener {
            dismiss()
        }
    }

}
