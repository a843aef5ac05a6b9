/*
 * Shows a payment error bottom sheet from a fixed layout with a single action button that closes
 * it. The binding is used in onViewCreated, after onCreateView has inflated the layout it binds
 * to.
 */
package com.zaldetra.cart.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldetra.cart.auth.databinding.PaymentErrorBottomSheetBinding
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentFailureBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.payment_error_bottom_sheet,
            container,
            false
        )
    }

    private val binding by viewBinding(PaymentErrorBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The only thing the button does is dismiss the sheet; no result is passed back to the
        // caller.
        binding.actionButton.setOnClickListener { dismiss() }
    }
}
