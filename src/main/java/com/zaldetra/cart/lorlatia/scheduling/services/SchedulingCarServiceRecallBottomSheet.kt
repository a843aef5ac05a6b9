/*
 * Shows a service recall notice in a bottom sheet and closes it when its button is tapped. The
 * base class builds the dialog, and a configurator adjusts it before it is returned.
 */
package com.zaldetra.cart.lorlatia.scheduling.services

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import app.bottomsheet2.BottomSheetDialogConfigurator
import ui.support.CartBrandFinder
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.SchedulingCarServicesRecallBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SchedulingCarServiceRecallBottomSheet : BottomSheetDialogFragment(R.layout.cart_sheet_service_recall) {
    private val binding by viewBinding(SchedulingCarServicesRecallBottomSheetBinding::bind)

    override fun getTheme() = R.style.Lorlatia7BottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val configurator = BottomSheetDialogConfigurator(requireContext())
        // The cast holds because the base fragment builds its dialog as a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        configurator.configure(dialog)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button only dismisses the sheet and passes no result back.
        binding.button.setOnClickListener { dismiss() }

        // The text is joined in a fixed order, part1, bold part2, part3, bold brand name, part4,
        // so only the two middle pieces are bold.
        binding.label.text = buildSpannedString {
            append(getString(R.string.label_service_recall_part1))
            bold {
                append(getString(R.string.label_service_recall_part2))
            }
            append(getString(R.string.label_service_recall_part3))
            bold {
                // The brand name is looked up each time the view is created.
                append(CartBrandFinder.findCartBrand().brandName)
            }
            append(getString(R.string.label_service_recall_part4))
        }
    }
}
