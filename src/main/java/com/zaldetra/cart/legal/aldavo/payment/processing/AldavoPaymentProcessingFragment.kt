/*
 * Drives a payment processing screen: it reads checkout data from the navigation arguments, starts
 * or resumes checkout through the screen's view model once resumed, and switches the card between
 * an in-progress view and an error view. onCreate must store the checkout data before
 * onViewCreated uses it. If the data is absent, the fragment navigates back to the pending debit
 * screen and view setup stops early. Non-null states from the view model go to a dispatcher built
 * with this fragment, which reads forcePaymentStart and showError. From the error view the user
 * can retry, open help, or launch a wallet flow whose new-wallet result restarts checkout.
 */
package com.zaldetra.cart.legal.aldavo.payment.processing

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.zaldetra.cart.legal.aldavo.payment.WalletFlowManager
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView
import com.zaldetra.cart.legal.aldavo.databinding.DetailCardBinding
import androidx.core.content.ContextCompat
import jobs.DependencyInjector
import javax.inject.Inject
import app.aldavo.AldavoPaymentDeps
import app.aldavo.AldavoPaymentProcessingArgs
import payment.state.PaymentState
import theme.resolveThemeColor
import ui.setState
import app.di4.ViewModelFactory
import ui.hide
import ui.show

class AldavoPaymentProcessingFragment : Fragment(R.layout.detail_card) {

    /**
     * Set in onViewCreated; both status methods read it, so they must not run before the view
     * exists.
     */
    lateinit var viewBinding: DetailCardBinding

    private val args: AldavoPaymentProcessingArgs by navArgs()

    /**
     * Stays uninitialized when the arguments carry no checkout data, and onViewCreated checks this
     * before using it.
     */
    lateinit var checkoutArg: PaymentCheckoutView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: AldavoPaymentProcessingViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the navigation graph, so this instance is shared with the other screens in that
     * graph.
     */
    private val antifraudViewModel: AldavoDebitPendingViewModel by navGraphViewModels(R.id.new_debit_management_navigation) { viewModelFactory }

    /**
     * Supplies the context and surface colour used to style both status views.
     */
    @JvmField val themeHelper = AldavoPaymentDeps(0, this)

    /** The screen's view model, as the wallet result handler reads it. */
    val processingViewModel: AldavoPaymentProcessingViewModel
        get() = viewModel

    /**
     * Launched only from the provider options row of the error view.
     */
    @JvmField val walletFlowManager = WalletFlowManager(this, WalletResultHandler(this))

    /** Whether the payment starts as soon as the card is read (the state observer's kind 9 reads it). */
    val forcePaymentStart: Boolean get() = args.forcePaymentStart

    /** The error panel for an error state (the state observer's kind 9). */
    fun showError(state: PaymentState?) = showPaymentStatus(state)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before the view model delegates are first read, because both
        // depend on viewModelFactory.
        DependencyInjector.get(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val checkoutData = navArgs<AldavoPaymentProcessingArgs>().value.checkoutData
        // With no checkout data, the pending debit view model is told to pop back and navigation
        // leaves this screen, so checkoutArg is never assigned.
        if (checkoutData != null) {
            checkoutArg = checkoutData
        } else {
            antifraudViewModel.forcePopBackToDebitPendingFragment()
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_debit_pending))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = DetailCardBinding.bind(view)

        // Without checkout data the fragment is already navigating away
        if (!this::checkoutArg.isInitialized) return

        viewModel.state.observe(viewLifecycleOwner) { paymentStatus ->
            if (paymentStatus != null) {
                app.cart.providers.own.LambdaDispatcher(9, this).invoke(paymentStatus)
            }
        }

        viewBinding.closeButton.setOnClickListener {
            showDefaultStatus()
        }

        viewBinding.questionSolver.setOnClickListener {
            antifraudViewModel.openHelpCenter()
        }

        // Retry resets the card to the in-progress view before starting checkout again with the
        // same data.
        viewBinding.paymentDetail.tryAgainButton.setOnClickListener {
            showDefaultStatus()
            viewModel.startCheckout(checkoutArg)
        }

        // Back navigation is blocked while the payment is processing
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        }

        // A new-wallet result from a child fragment, such as one added by the wallet flow,
        // restarts checkout with the stored data.
        childFragmentManager.setFragmentResultListener("keys.newWallet.request", viewLifecycleOwner) { _, _ ->
            viewModel.startCheckout(checkoutArg)
        }

        viewBinding.paymentDetail.setState(checkoutArg.payment, isPaymentEnable = true, isPaymentWithError = false, isInlineLoadingActive = true)
        // Retry is enabled only when the payment has a wallet reference; an empty reference leaves
        // the button disabled.
        viewBinding.paymentDetail.tryAgainButton.isEnabled = (checkoutArg.payment.walletReference.isNotEmpty())

        performCheckoutManagementWhenResumed()

        // An error state from the arguments has no PaymentState, so the error view shows the
        // generic message with no code.
        if (args.isInErrorState) {
            showPaymentStatus(null)
        } else {
            showDefaultStatus()
        }
    }

    private fun performCheckoutManagementWhenResumed() {
        // launchWhenResumed suspends the block until the fragment is resumed, so checkout never
        // starts while the screen is stopped.
        lifecycleScope.launchWhenResumed {
            if (!args.forcePaymentStart) {
                viewModel.startCheckout(checkoutArg)
            } else {
                viewModel.manageCheckout()
            }
        }
    }

    private fun showPaymentStatus(paymentStatus: PaymentState?) {
        // Only the two error states carry a protocol to describe. For example,
        // ErrorProcessingPayment yields its described code, which fills the description string,
        // while null or any other state gives null and the plain error message.
        val code = when (paymentStatus) {
            is PaymentState.ErrorProcessingPayment ->
                paymentStatus.errorProtocol.describe()
            is PaymentState.ErrorProcessingPaymentNoConnection ->
                paymentStatus.errorProtocol.describe()
            else -> null
        }

        val errorMessage = if (code != null) {
            getString(R.string.view_payment_processing_error_description, code)
        } else {
            getString(R.string.view_payment_processing_error_message)
        }

        with(viewBinding) {

            closeButton.show()
            statusIcon.show()
            statusIcon.setImageDrawable(ContextCompat.getDrawable(themeHelper.context, R.drawable.ic_warning_circle_big))
            statusText.text = getString(R.string.view_payment_processing_error_title)
            errorCard.backgroundTintList = ColorStateList.valueOf(themeHelper.context.resolveThemeColor(R.attr.colorSurface))
            alertMessage.text = errorMessage
            alertMessage.show()
            questionSolver.show()

            // The error background is drawn at alpha 14 out of 255, so it is much fainter than the
            // fully opaque background in the default view.
            progressIndicator.setImageDrawable(
                ContextCompat.getDrawable(themeHelper.context, R.drawable.bg_payment_processing_error)?.apply { alpha = 14 }
            )

            with(paymentDetail) {
                headerGroup.hide()
                bottomGroup.show()
                tryAgainButton.show()
                instructionItem.setEndDrawable2(null)
                goToWalletItem.setEndDrawable2(null)

                val contactNextIcon = ContextCompat.getDrawable(themeHelper.context, R.drawable.ic_chevron_forward_rounded)

                paymentProviderOptions.setActionIcon12(contactNextIcon)

                // The row is clickable only in the error view; it first restores the in-progress
                // view, then opens the wallet flow for the payment's wallet reference.
                paymentProviderOptions.setOnClickListener {
                    showDefaultStatus()
                    walletFlowManager.launchWalletFlow(checkoutArg.payment.walletReference)
                }
            }
        }
    }

    /**
     * Called by the close button, retry, the provider row and the error-state check in
     * onViewCreated; it undoes everything the error view sets.
     */
    fun showDefaultStatus() {
        with(viewBinding) {
            closeButton.hide()
            statusIcon.hide()
            statusText.text = getString(R.string.view_payment_processing_in_progress_title)
            errorCard.backgroundTintList = themeHelper.colorSurface
            alertMessage.hide()
            questionSolver.hide()

            progressIndicator.setImageDrawable(
                ContextCompat.getDrawable(themeHelper.context, R.drawable.bg_payment_processing)?.apply { alpha = 255 }
            )

            with(paymentDetail) {
                headerGroup.hide()
                bottomGroup.show()
                tryAgainButton.hide()
                instructionItem.setEndDrawable2(null)
                goToWalletItem.setEndDrawable2(null)
                paymentProviderOptions.setActionIcon12(null)
                // Clearing the listener and the icon leaves the provider row inert until the error
                // view is shown again.
                paymentProviderOptions.setOnClickListener(null)
            }
        }
    }
}

/** Sets the end drawable of the row's second column (the row's action icon). */
private fun com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView.setEndDrawable2(drawable: android.graphics.drawable.Drawable?) {
    endDrawable2 = drawable
}
