/*
 * Shows a processing screen while a premium subscription is requested through the view model, then
 * navigates away once the model reports a settled state. onAttach injects viewModelFactory.
 * onViewCreated starts the request, fills the views from the navigation arguments the same way the
 * failure screen does, and observes the state: Ready and Idle each lead to their own destination.
 * Both destinations receive the card number, brand and subscription so the next screen can show
 * them again.
 */
package com.zaldetra.cart.benefits.payment.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.payment.args.ProcessingPaymentFragmentArgs
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.BenefitsProcessPaymentFragmentBinding
import com.zaldetra.cart.benefits.payment.BenefitsPaymentViewModel
import app.benefits.directions.ProcessingPaymentIdleDirections
import app.benefits.directions.ProcessingPaymentReadyDirections
import ui.state.UiState
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import java.time.LocalDateTime
import javax.inject.Inject
import jobs.DependencyInjector
import app.ui.DateFormatter
import formatting.formatNumber

class ProcessingPaymentFragment : Fragment(R.layout.fragment_processing_payment_mobile) {

    /**
     * The view model is lazy, so the factory is first read in onViewCreated, after onAttach has
     * injected it.
     */
    private val viewModel by viewModels<BenefitsPaymentViewModel> { viewModelFactory }

    val navArgs: ProcessingPaymentFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewBinding by viewBinding(BenefitsProcessPaymentFragmentBinding::bind)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede the first access to viewModel, or the lateinit factory throws.
        DependencyInjector.of(this).injectProcessingPaymentFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts on every view creation, before the observer below is attached.
        viewModel.subscribePremium()
        viewBinding.apply {
            infoView.text = (if (navArgs.subscription.hasDiscount)
                navArgs.subscription.discountedPrice.formatNumber(2, currency = true)
            else navArgs.subscription.price.formatNumber(2, currency = true))
            titleView.apply {
                text = getString(
                    R.string.bennefits_payment_result_paying_with_card,
                    navArgs.lastCardNumber
                )
            }
            imageView.setImageResource(navArgs.cardBrand)
            subtitleView.text =
                getString(R.string.generic_date_at_hour, DateFormatter.formatDateOnly(
                    LocalDateTime.now()
                ), DateFormatter.formatHourMinute(LocalDateTime.now()))
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Any
        // state other than Ready or Idle is ignored and leaves this screen in place.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Ready -> {
                    // Ready leads to the destination built by ProcessingPaymentReadyDirections,
                    // with the same three arguments this screen received.
                    findNavController().navigate(ProcessingPaymentReadyDirections(
                        navArgs.lastCardNumber,
                        navArgs.cardBrand,
                        navArgs.subscription
                    ))
                }
                is UiState.Idle -> {
                    // Idle leads to a different destination, built by
                    // ProcessingPaymentIdleDirections, with the same three arguments.
                    findNavController().navigate(ProcessingPaymentIdleDirections(
                        navArgs.lastCardNumber,
                        navArgs.cardBrand,
                        navArgs.subscription
                    ))
                }
                else -> Unit
            }
        }
    }
}
