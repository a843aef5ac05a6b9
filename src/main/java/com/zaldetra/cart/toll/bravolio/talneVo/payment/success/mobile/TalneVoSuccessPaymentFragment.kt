package com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.dashboard.ui.DashboardFragmentFactory
import com.zaldetra.cart.toll.R
import ui.binding2.BravolioTalneVoPaymentSuccessFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.fragment.blockBackPress
import talnevo.navigation.TalneVoSuccessPaymentFragmentArgs

class TalneVoSuccessPaymentFragment : Fragment(R.layout.bravolio_tag_portability_payment_success_fragment) {
    private val binding by viewBinding(BravolioTalneVoPaymentSuccessFragmentBinding::bind)
    private val navArgs by navArgs<TalneVoSuccessPaymentFragmentArgs>()
    /**
     * The dashboard factory is fetched only on the first tap of either control.
     */
    private val lazyHelper = lazy { DashboardFragmentFactory.getDashboardScreenFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Both exits navigate through the activity's fragment manager, not the nav controller.
            closeIcon.setOnClickListener { lazyHelper.value.navigateToDashboard(requireActivity().supportFragmentManager) }
            button.setOnClickListener {
                lazyHelper.value.navigateToPortabilityStatus(
                    requireActivity().supportFragmentManager,
                    R.id.container
                )
            }
            // The date is the one formatted when the payment screen loaded, not when the request
            // finished.
            date.text = navArgs.currentDate
            cardNumber.text = navArgs.lastCardNumber
            // cardBrand is a drawable resource id.
            brandIcon.setImageResource(navArgs.cardBrand)
        }
        // Back is blocked, so the screen can be left only through the close icon or the button.
        blockBackPress()
    }
}
