/*
 * Shows the failed card payment screen: the date and error code come from the navigation
 * arguments, and the code is placed into a message built from a string resource. Buttons pop back,
 * open the add-card flow or go to the dashboard. Dependencies are injected in onAttach, before
 * onViewCreated uses the view model made by the injected factory. The system back press goes to a
 * separate handler tied to the view lifecycle, and an error is logged each time the view is
 * created.
 */
package com.zaldetra.cart.toll.bravolio.payment.fail.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.error.TollPaymentErrorException
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioFailCardPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.creditcard.viewmodel2.CreditCardViewModel
import app.dialog3.component
import app.di4.ViewModelFactory
import app.bravolio.failnav.BravoLioFailCardPaymentFragmentArgs
import failcard.BravoLioFailCardPaymentFragmentDirections
import app.bravolio.failnav.FailCardPaymentBackHandler
import javax.inject.Inject
import logging.ILogService

class BravoLioFailCardPaymentFragment : Fragment(R.layout.bravolio_fail_card_payment_fragment) {

    val navArgs: BravoLioFailCardPaymentFragmentArgs by navArgs()

    val binding by viewBinding(BravolioFailCardPaymentFragmentBinding::bind)

    val viewModel by viewModels<CreditCardViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var logService: ILogService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before anything reads viewModel, because its factory lambda reads the
        // lateinit viewModelFactory and would throw if it were still unset.
        component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel.loadCard()

            dateText.text = navArgs.currentDate

            // Inside apply this local name hides binding.messageText, so the view is reached
            // through binding explicitly.
            val messageText = getString(R.string.frg_failed_card_payment_message, navArgs.errorCode)
            messageText.also {
                binding.messageText.text = it
            }

            binding.infoImage.setOnClickListener {
                findNavController().popBackStack()
            }

            binding.payButton.setOnClickListener {
                findNavController().navigate(BravoLioFailCardPaymentFragmentDirections.actionBravoLioFailCardPaymentFragmentToBravoLioAddCardNavGraph())
            }

            binding.backImage.setOnClickListener {
                findNavController().navigate(BravoLioFailCardPaymentFragmentDirections.globalActionToDashboard())
            }

            val backHandler = FailCardPaymentBackHandler(this@BravoLioFailCardPaymentFragment)
            // The callback is registered against viewLifecycleOwner, so it is removed when the
            // view is destroyed and a recreated view does not add a second one.
            activity?.onBackPressedDispatcher?.addCallback(
                    viewLifecycleOwner,
                    backHandler
            )
        }

        viewModel.state.observe(viewLifecycleOwner) { }

        logService.logError(TollPaymentErrorException.instance)
    }
}
