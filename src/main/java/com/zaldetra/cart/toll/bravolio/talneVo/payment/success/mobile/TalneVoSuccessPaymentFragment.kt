/*
 * Confirmation screen shown after a successful payment: it fills in the date, card number and card
 * brand icon from navigation arguments, and wires a close icon and a button as the ways out. Back
 * presses are handed to blockBackPress once the listeners are set.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.callbacks2.own.ViewClickListener
import app.dashboard.ui.DashboardFragmentFactory
import com.zaldetra.cart.toll.R
import ui.binding2.BravolioTalneVoPaymentSuccessFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.fragment.blockBackPress
import talnevo.navigation.TalneVoSuccessPaymentFragmentArgs

class TalneVoSuccessPaymentFragment : Fragment(R.layout.bravolio_tag_portability_payment_success_fragment) {
    private val binding by viewBinding(BravolioTalneVoPaymentSuccessFragmentBinding::bind)
    /**
     * Supplied by whoever navigates here; cardBrand is a drawable resource id passed straight to
     * setImageResource, not a name.
     */
    private val navArgs by navArgs<TalneVoSuccessPaymentFragmentArgs>()
    /**
     * The way back to the dashboard, built only on the first tap of the close icon.
     */
    @JvmField val lazyHelper = lazy(DashboardFragmentFactory(5))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The lazy value is cast to NavDirections, so the initializer must produce one or the
            // tap throws ClassCastException.
            closeIcon.setOnClickListener { findNavController().navigate(lazyHelper.value as NavDirections) }
            // The button shows how to use the tag (the tag usage sheet).
            button.setOnClickListener(ViewClickListener(18, this@TalneVoSuccessPaymentFragment))
            date.text = navArgs.currentDate
            cardNumber.text = navArgs.lastCardNumber
            brandIcon.setImageResource(navArgs.cardBrand)
        }
        blockBackPress()
    }
}
