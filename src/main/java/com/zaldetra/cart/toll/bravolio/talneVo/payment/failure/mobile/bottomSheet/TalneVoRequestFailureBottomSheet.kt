/*
 * Shows a bottom sheet reporting that a request failed, with a single button that closes it by
 * popping the navigation back stack. The layout is inflated in onCreateView, and the view binding
 * is then used in onViewCreated to wire the button.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.TalneVoRequestErrorBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TalneVoRequestFailureBottomSheet : BottomSheetDialogFragment() {

    private val binding by viewBinding(TalneVoRequestErrorBottomSheetBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tag_portability_request_error_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // Popping the back stack dismisses this sheet and returns to the screen beneath it.
            findNavController().popBackStack()
        }
    }
}
