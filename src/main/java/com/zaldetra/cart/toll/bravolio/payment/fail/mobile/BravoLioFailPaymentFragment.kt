package com.zaldetra.cart.toll.bravolio.payment.fail.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics3.AnalyticsContract
import app.bravolio.failnav.BravoLioFailPaymentFragmentArgs
import app.di4.ViewModelFactory
import app.dialog3.own.ClickHandler
import app.dialog3.component
import app.ui3.ClickListener
import com.zaldetra.cart.error.TollPaymentErrorException
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioFailPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject

/**
 * Used by its callers (the toll graph's bravoLioFailPaymentFragment
 * destination, reached from the tag payment; BravoLioComponent.injectFailPayment; the shared click
 * handlers): the tag payment failed for a reason other than the card. It shows the tag, plate, first
 * charge and date from its arguments with the error code; closing leaves the toll flow, and the
 * button goes to the toll dashboard.
 */
class BravoLioFailPaymentFragment : Fragment(R.layout.bravolio_fail_payment_fragment) {

    private val navArgs: BravoLioFailPaymentFragmentArgs by navArgs()

    private val binding by viewBinding(BravolioFailPaymentFragmentBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var logService: AnalyticsContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            messageText.text = getString(R.string.bravolio_fail_payment_message, navArgs.errorCode)
            licensePlateText.text = navArgs.licensePlate
            tagNumberText.text = navArgs.tagNumber
            firstChargeText.text = navArgs.firstCharge
            dateText.text = navArgs.currentDate
            closeImage.setOnClickListener(ClickListener(10, this@BravoLioFailPaymentFragment))
            dashboardButton.setOnClickListener(ClickHandler(9, this@BravoLioFailPaymentFragment))
        }

        logService.logError(TollPaymentErrorException.instance)
    }
}
