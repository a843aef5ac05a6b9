/*
 * Shows a bottom sheet for a failed tag request whose only action closes the whole screen. The
 * layout is inflated in onCreateView and then bound in onViewCreated, where the button gets its
 * click handler.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.TagRequestErrorBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Custom content for tag delivery fail modal
 * */
class DordaRelRequestFailureBottomSheet : BottomSheetDialogFragment() {

    /**
     * The lambda binds the view that onCreateView already inflated, so the binding is only usable
     * once that view exists.
     */
    private val binding by viewBinding { view -> TagRequestErrorBottomSheetBinding.bind(view) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.tag_request_error_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // This finishes the host activity rather than just dismissing the sheet; if the
            // fragment is detached, activity is null and the tap does nothing.
            activity?.finish()
        }
    }
}
