/*
 * Shows the failed-payment result screen. onAttach injects logService before onViewCreated reads
 * it. onViewCreated then fills the bound views from the navigation arguments (price, card number,
 * card-brand drawable, current date and time), wires two navigation clicks and logs a
 * subscription-error analytics event.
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
import com.zaldetra.cart.benefits.databinding.BenefitsFailPaymentFragmentBinding
import com.zaldetra.cart.benefits.payment.BenefitsPaymentFragmentDirections
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.utils.viewBinding
import java.time.LocalDateTime
import javax.inject.Inject
import jobs.DependencyInjector
import app.ui.DateFormatter
import formatting.formatNumber

class FailurePaymentFragment: Fragment(R.layout.fragment_failure_payment_mobile) {

    val navArgs: FailurePaymentFragmentArgs by navArgs()

    private val viewBinding by viewBinding(BenefitsFailPaymentFragmentBinding::bind)

    @Inject
    lateinit var logService: AnalyticsService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, because logService is lateinit and reading it unset
        // throws UninitializedPropertyAccessException.
        DependencyInjector.of(this).injectFailurePaymentFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {

            // The discounted price is used only when hasDiscount is true, otherwise the regular
            // price; both go through the same two-place currency formatting.
            infoView.text = (if (navArgs.subscription.hasDiscount)
                navArgs.subscription.discountedPrice.formatNumber(2, currency = true)
            else navArgs.subscription.price.formatNumber(2, currency = true))

            titleView.apply {
                text = getString(R.string.bennefits_payment_result_paying_with_card,
                    navArgs.lastCardNumber)
            }

            closeIcon.setImageResource(navArgs.cardBrand)
            // The timestamp is taken when the view is built, not when the payment failed, so a
            // recreated view shows a later time.
            subtitleView.text =
                getString(R.string.generic_date_at_hour, DateFormatter.formatDateOnly(LocalDateTime.now()),
                        DateFormatter.formatHourMinute(LocalDateTime.now()))

            // Pops back to whatever destination sits below this one in the back stack.
            actionButton.setOnClickListener { findNavController().popBackStack() }

            imageView.setOnClickListener { findNavController().navigate(BenefitsPaymentFragmentDirections.actionGlobalBenefitsFragment()) }
        }

        // Logged on every view creation with an empty parameter list, so a recreated view logs the
        // error again.
        logService.logFirebase(FirebaseEvents.BENEFITS_SUBSCRIBE_ERROR, listOf())
    }
}
