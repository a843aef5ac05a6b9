/*
 * Shows a payment failure screen in a delivery flow, where the user can add or change a credit
 * card, retry, or open the terms links. onAttach injects the factory before onViewCreated first
 * reads the view model. onViewCreated wires the listeners, loads the current card, adjusts the
 * labels from the navigation args, observes paymentState and then seeds that state from a stored
 * retry count. Closing the wallet sheet and tapping change card both reach reloadCard, while retry
 * and system back return to the details destination.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioFailureDordaRelPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment

import cardstate.CreditCardState
import app.creditcard.viewmodel.CreditCardViewModel
import jobs.DependencyInjector
import links.DynamicTermsAndConditionsHelper
import dordarel.DordaRelPaymentFailureFragmentArgs
import app.di4.ViewModelFactory
import ui.show

import javax.inject.Inject

class DordaRelPaymentFailureFragment :
    Fragment(R.layout.bravolio_failure_tag_delivery_payment_fragment) {

    val binding by viewBinding(BravolioFailureDordaRelPaymentFragmentBinding::bind)

    /**
     * The viewModels delegate is lazy and reads this factory on first access, so it must be set
     * before viewModel is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<CreditCardViewModel> {
        viewModelFactory
    }

    val args: DordaRelPaymentFailureFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach so the factory is already injected when onViewCreated touches
        // viewModel.
        DependencyInjector.from(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        binding.apply {
            viewModel.loadCurrentCard()
            // Only when paymentError is false are the two hint labels shown and the title and
            // description set to the boleto failure strings; otherwise the layout's own texts
            // stay.
            if (!args.paymentError) {
                labelPaymentInfo.show()
                labelPaymentHint.show()
                labelDescription.text = getString(R.string.bravolio_tag_delivery_failed_boleto)
                labelTitle.text = getString(R.string.bravolio_tag_delivery_failed)
            }
            // The disclaimer string goes in both as plain text and as a SpannableString, and taps
            // on its links are routed to termsAndConditionsClickListener.
            DynamicTermsAndConditionsHelper.loadDynamicLinks(
                labelDisclaimers,
                resources.getString(R.string.bravolio_failure_tag_delivery_payment_disclaimer),
                SpannableString(resources.getString(R.string.bravolio_failure_tag_delivery_payment_disclaimer)),
                ::termsAndConditionsClickListener
            )
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.paymentState.observe(viewLifecycleOwner, ::screenCallback)

        // Pick the payment state from the number of retries stored so far
        val creditCardViewModel = viewModel
        val paymentRetry = creditCardViewModel.sharedPreferences.getInt("paymentRetryIntKey", 0)
        val paymentState = creditCardViewModel.paymentState
        // A missing key reads as 0, so no stored retries gives FirstAttempt; a count of 1 or more
        // gives RetryAttempt.
        if (paymentRetry < 1) {
            paymentState.value = CreditCardState.FirstAttempt
        } else {
            paymentState.value = CreditCardState.RetryAttempt
        }
    }

    private fun screenCallback(creditCardState: CreditCardState) {
        if (creditCardState is CreditCardState.ChangeLoadingVisibility) {
            // Content is the inverse of the loading flag: isShown true hides contentLayout, false
            // shows it.
            binding.contentLayout.isVisible = !creditCardState.isShown
        }
    }

    /**
     * Returns the result of addCallback, which is null when the fragment has no activity. The
     * callback is bound to the view lifecycle, so it is removed with the view.
     */
    fun setupListeners(): Unit? {

        binding.apply {
            buttonAddCard.setOnClickListener {
                showWalletSheet()
            }

            buttonChangeCard.setOnClickListener {
                reloadCard()
            }

            buttonRetry.setOnClickListener {
                findNavController().popBackStack(R.id.dordaRelDetailsFragment, false)
            }
            secondaryButton.setOnClickListener(app.dialog3.own.ClickHandler(7, this@DordaRelPaymentFailureFragment))
        }

        // System back does the same as the retry button. Passing false to popBackStack keeps the
        // details entry and removes everything above it.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@DordaRelPaymentFailureFragment.findNavController()
                    .popBackStack(R.id.dordaRelDetailsFragment, false)
            }
        }

        return activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    /**
     * Opens the terms web view with the link's text as the title and an empty screenToTrack.
     */
    private fun termsAndConditionsClickListener(
        view: View,
        format: String,
        url: String,
        impression: String
    ) {
        findNavController().navigate(
            DordaRelPaymentFailureFragmentDirections.actionDordaRelPaymentFailureFragmentToTermsAndConditionsWebViewFragment(
                title = format,
                url = url,
                screenToTrack = "",
                impression = impression
            )
        )
    }

    fun showWalletSheet() {
        HostedFragmentBottomSheet(
            childFragmentManager,
            NewWalletCardFragment(),
            true
        ).apply {
            // Dismissing the sheet reloads the card, so a card added in the sheet shows up here.
            dismissCallback = ::reloadCard
            setHeaderVisibility(true)
            // The sheet's title goes into its arguments under "args.title" before show() is
            // called.
            argumentsBundle().putString(
                "args.title",
                this@DordaRelPaymentFailureFragment.getString(R.string.wallet_card_fragment_title)
            )
        }.show()
    }

    /**
     * Also makes the title and content visible again, since screenCallback can hide contentLayout
     * while loading.
     */
    fun reloadCard() {
        binding.apply {
            viewModel.loadCurrentCard()
            labelTitle.show()
            contentLayout.show()
        }
    }
}
