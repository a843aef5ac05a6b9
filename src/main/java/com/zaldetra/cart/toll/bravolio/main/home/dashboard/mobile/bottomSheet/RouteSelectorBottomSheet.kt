/*
 * Shows three route options and forwards each tap to a callback the host assigns. The arguments
 * Bundle, read once when the view is created, decides visibility: the first option hides when
 * hasTagRequest is true, and the third shows only when portabilityFlag is true.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioRouteSelectorBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding

class RouteSelectorBottomSheet : Fragment(R.layout.bravolio_route_selector_bottom_sheet) {

    private val binding by viewBinding(BravolioRouteSelectorBottomSheetBinding::bind)

    var onFirstAction: () -> Unit = {}
    var onSecondAction: () -> Unit = {}
    var onThirdAction: () -> Unit = {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null Bundle or a missing key reads as false, so with no arguments the first option
        // shows and the third hides.
        val hasTagRequest = arguments?.getBoolean("hasTagRequest") ?: false
        binding.firstOption.isVisible = !hasTagRequest

        val portabilityFlag = arguments?.getBoolean("portabilityFlag") ?: false
        binding.thirdOption.isVisible = portabilityFlag

        // Each callback is read at tap time, so reassigning it later still works.
        binding.firstOption.setOnClickListener { onFirstAction() }
        binding.secondOption.setOnClickListener { onSecondAction() }
        binding.thirdOption.setOnClickListener { onThirdAction() }
    }

    companion object {
    }
}
