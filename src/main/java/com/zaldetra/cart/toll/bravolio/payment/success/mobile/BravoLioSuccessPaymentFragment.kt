/*
 * Confirms a finished card payment. The date, last card number and card brand image come from
 * navigation arguments and fill the bound views. The action button navigates to the hybrid
 * destination, and once the view exists back presses are blocked and an app review is requested.
 */
package com.zaldetra.cart.toll.bravolio.payment.success.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.payment.success.BravoLioSuccessPaymentFragmentArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioSuccessPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.fragment.blockBackPress
import app.ui.requestAppReview

class BravoLioSuccessPaymentFragment : Fragment(R.layout.bravolio_success_payment_fragment) {

    private val navArgs: BravoLioSuccessPaymentFragmentArgs by navArgs()

    private val binding by viewBinding(BravolioSuccessPaymentFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.hybridDestinationFragment)
        }

        binding.apply {
            currentDateText.text = navArgs.currentDate
            lastCardNumberText.text = navArgs.lastCardNumber
            // cardBrand is passed to setImageResource, so this argument must be a drawable
            // resource id, not a brand name.
            cardBrandImage.setImageResource(navArgs.cardBrand)
        }

        blockBackPress()
        // As on the tag delivery success screen, a paid order asks for an app review.
        requestAppReview()
    }
}
