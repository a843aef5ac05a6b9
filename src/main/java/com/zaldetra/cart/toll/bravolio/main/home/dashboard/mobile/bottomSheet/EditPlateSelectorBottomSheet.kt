/*
 * Shows a layout with two tappable text views as a plain Fragment and forwards each tap to a
 * callback the host assigns. Both callbacks start as no-ops, so a tap before the host sets them
 * does nothing.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioEditPlateSelectorBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding

class EditPlateSelectorBottomSheet : Fragment(R.layout.bravolio_edit_plate_selector_bottom_sheet) {

    private val binding by viewBinding(BravolioEditPlateSelectorBottomSheetBinding::bind)

    /**
     * The click listeners call the property on each tap, so assigning a new lambda after the view
     * exists still takes effect.
     */
    var onPrimaryClick: () -> Unit = {}
    var onSecondaryClick: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            secondText.setOnClickListener { onSecondaryClick() }
            firstText.setOnClickListener   { onPrimaryClick()   }
        }
    }

    companion object
}
