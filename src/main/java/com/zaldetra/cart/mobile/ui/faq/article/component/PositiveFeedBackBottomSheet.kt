/*
 * A bottom sheet that shows the positive-feedback layout. Its view binding is read through a
 * delegate once the view exists, and its only button closes the sheet.
 */
package com.zaldetra.cart.mobile.ui.faq.article.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.BottomSheetPositiveFeedbackBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PositiveFeedBackBottomSheet : BottomSheetDialogFragment() {

    /**
     * The binding is created from the root view, so it can only be used from onViewCreated onward.
     */
    private val bindingDelegate = viewBinding(BottomSheetPositiveFeedbackBinding::bind)

    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_sheet_positive_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissing the sheet is the button's only effect, and nothing is reported back to the
        // caller.
        binding.button.setOnClickListener { this.dismiss() }
    }
}
