/*
 * Shows the confirmation screen after a benefits subscription payment succeeds. It reads the
 * navigation arguments, fills the price, card, brand icon and current date and time into the bound
 * views, and logs a subscription event. Injection in onAttach runs before onViewCreated, so
 * logService is set when the event is logged.
 */
package com.zaldetra.cart.benefits.payment.mobile

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.payment.args.FailurePaymentFragmentArgs
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.BenefitsSuccessPaymentFragmentBinding
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.utils.viewBinding
import jobs.DependencyInjector
import formatting.formatNumber
import java.time.LocalDateTime
import javax.inject.Inject
import app.ui.DateFormatter

class SuccessPaymentFragment : Fragment(R.layout.benefits_success_payment_fragment) {

    private val viewBinding: BenefitsSuccessPaymentFragmentBinding by viewBinding(BenefitsSuccessPaymentFragmentBinding::bind)

    @Inject lateinit var logService: AnalyticsService

    private val navArgs by navArgs<FailurePaymentFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated reads the lateinit logService, which would otherwise throw
        // on access.
        DependencyInjector.from(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium subscriptions show totalPrice and others show price, both passed through the
        // same formatNumber call.
        val amount = if (navArgs.subscription.isPremium) {
            formatNumber(navArgs.subscription.totalPrice, 2, true)
        } else {
            formatNumber(navArgs.subscription.price, 2, true)
        }

        with(viewBinding) {
            price.text = amount
            creditCard.text = getString(R.string.benefits_success_payment_paid_card_title, navArgs.lastCardNumber)
            cardIcon.setImageResource(navArgs.cardBrand)
            date.text = getString(R.string.benefits_success_payment_paid_datetime, DateFormatter.formatDateOnly(LocalDateTime.now()), DateFormatter.formatHourMinute(LocalDateTime.now()))
            done.setOnClickListener {
                // Inclusive pop removes benefitsPaymentAmountFragment as well, returning to the
                // destination below it.
                findNavController().popBackStack(R.id.benefitsPaymentAmountFragment, true)
            }
        }

        // Runs on every view creation, so a recreated view logs the event again.
        logService.logFirebase(FirebaseEvents.BENEFITS_DID_SUBSCRIBE, emptyList())
    }
}
