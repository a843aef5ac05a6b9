/*
 * Shows a bottom sheet that explains the ethanol relation. It opens when the result screen's total
 * is tapped, and its button only calls onCloseListener, which the host sets to remove the sheet.
 */
package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.BottomSheetUnderstandCalculationRelationEthanolBinding
import com.zaldetra.cart.utils.viewBinding

class UnderstandEthanolRelationBottomSheet :
    BottomSheetDialogFragment(R.layout.bottom_sheet_understand_calculation_relation_ethanol) {

    private val viewBinding: BottomSheetUnderstandCalculationRelationEthanolBinding by viewBinding(
        BottomSheetUnderstandCalculationRelationEthanolBinding::bind
    )

    // Invoked when the sheet's button is clicked
    var onCloseListener: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.button.setOnClickListener { onCloseListener.invoke() }
    }

    companion object
}
