/*
 * Shows the authorization screen for a payment passed in through navigation arguments and lets the
 * user authorize it. Dependency injection in onAttach fills the factory that the lazily created
 * view model needs. onViewCreated either leaves the screen at once or wires the buttons, the back
 * handling and the state observer. The observer keeps the authorize button in step with the
 * payment in each state and moves on to processing after a submit succeeds. Payment management
 * starts only once the fragment is resumed.
 */
package com.zaldetra.cart.legal.aldavo.payment

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.log.firebase.FirebaseEvents
import databinding.ZapayPaymentBinding
import app.di4.ViewModelFactory
import javax.inject.Inject
import jobs.DependencyInjector
import payment.navigation.AldavoPaymentAuthorizationFragmentArgs
import ui.hide
import app.payment.state.PaymentState
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentCheckoutView
import payment.navigation.ActionAldavoPaymentToProcessingArgs

class AldavoPaymentAuthorizationFragment : Fragment(R.layout.fragment_payment_aldavo) {

    private lateinit var viewBinding: ZapayPaymentBinding

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily on first access, so the factory must already be injected in onAttach before
     * anything reads this.
     */
    val viewModel: AldavoPaymentAuthorizationViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DependencyInjector.component(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's opening is logged once it is resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.paymentAuthEventLog.onEvent(FirebaseEvents.LEGAL_DID_OPEN_ALDAVO_SHOPPING_CART)
        }
    }

    /**
     * A field, so it is built while the fragment is constructed, before it is created, which is
     * the point the Activity Result API requires for the launcher it registers.
     */
    @JvmField val walletFlowManager = WalletFlowManager(
        this,
    callback = AldavoPaymentWalletResultHandler(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: AldavoPaymentAuthorizationFragmentArgs by navArgs()

        val paymentView = args.authData
        // With no payment or an empty cart, the screen is left and none of the wiring below runs,
        // so viewBinding stays unset in that case.
        if (paymentView == null || paymentView.cartItems.isEmpty()) {
            findNavController().popBackStack()
        } else {
            viewBinding = ZapayPaymentBinding.bind(view).apply {
                paymentOptionsView.apply {
                    aldavoPrivacyButton.setOnClickListener { startActivity(InternalNavigationDirections.actionProviderSpecificIabPrivacyPolicy(
                        PrivacyPolicyProvider.ALDAVO).getIntent(requireActivity()))
                    }
                    paymentOptionsGroup.setOnClickListener {
                        // The dismiss action only takes effect on the bottom-sheet path, when the
                        // flag is false; the warning shown when it is true never calls it.
                        walletFlowManager.showWalletDialog({
                            viewModel.view.value = paymentView
                        }, AldavoFlag.retrieve(AldavoFlag.SHOW_ALDAVO_ADD_CREDIT_CARD_SHEET))
                    }
                    paymentMethodChooserButton.setOnClickListener {
                        PaymentMethodSelector.openPaymentWay(fragmentManager = childFragmentManager)
                    }
                }
                toolbarView.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
                // The instalment row offers the payment's plans (ActionClickListener kind 7).
                installmentItem.setOnClickListener(app.ui.callbacks2.own.ActionClickListener(7, this@AldavoPaymentAuthorizationFragment))
                authorizePaymentButton.setOnClickListener {
                    it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    viewModel.submit()
                }
            }

            // System back opens the purchase response instead of popping, unlike the toolbar. The
            // callback is tied to the view's lifecycle, so it is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                startActivity(InternalNavigationDirections.backToPurchaseResponse().getIntent(requireActivity()))
            }

            viewModel.uiState.observe(viewLifecycleOwner) { updatedView ->
                hideProgressBar()
                // Only the states that carry the payment say whether authorizing is allowed.
                val payment = when (updatedView) {
                    is PaymentState.SuccessFetchingCreditCard -> updatedView.payment
                    is PaymentState.SuccessStartingPaymentManagement -> updatedView.payment
                    else -> null
                }
                // Other states leave the button as it was.
                if (payment != null) {
                    viewBinding.authorizePaymentButton.isEnabled = canAuthorize(payment)
                }
                // The submitted payment goes on to its processing (the live case of this screen's
                // merged observer, the pending app.ui.callbacks2.CallbackDispatcher case 8).
                if (updatedView is PaymentState.SuccessSubmittingPayment) {
                    findNavController().navigate(ActionAldavoPaymentToProcessingArgs(PaymentCheckoutView(updatedView.payment, 2, 0), false, false))
                }
                app.ui.callbacks2.own.CallbackDispatcher(8, this).invoke(updatedView)
            }

            // launchWhenResumed pauses the call while the fragment is not resumed.
            managePaymentWhenResume(paymentView)
        }

    }

    private fun managePaymentWhenResume(paymentView: PaymentView) {
        lifecycleScope.launchWhenResumed {
            viewModel.managePayment(paymentView)
        }
    }

    fun hideProgressBar() {
        this.viewBinding.progressBarHolder.hide()
    }

    companion object {
        /**
         * Installments are required in every case. For example, with installments present, the
         * default card passes only if it is a favourite, and any other card passes. With no
         * installments the result is false whatever the card.
         */
        fun canAuthorize(view: PaymentView) = view.installments.isNotEmpty() && (view.creditCard.isFavorite || view.creditCard != PaymentView.DEFAULT_CREDIT_CARD)
    }
}
