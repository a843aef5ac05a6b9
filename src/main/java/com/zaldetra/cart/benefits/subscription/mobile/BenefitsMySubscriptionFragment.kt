package com.zaldetra.cart.benefits.subscription.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.BenefitsMySubscriptionFragmentBinding
import com.zaldetra.cart.benefits.subscription.MySubscriptionViewModel
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import javax.inject.Inject
import jobs.DependencyInjector

class BenefitsMySubscriptionFragment :
    Fragment(R.layout.benefits_my_subscription_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(BenefitsMySubscriptionFragmentBinding::bind)
    val viewModel by viewModels<MySubscriptionViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before viewModel is first read, because the lazy viewModels factory
        // reads the lateinit viewModelFactory and would throw if it were unset.
        DependencyInjector.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservables()
        viewModel.loadCreditCard()
        viewModel.loadPremiumSubscriptionInfo()
    }

    private fun setupListeners() {
        binding.imageView.setOnClickListener {
            startChangePaymentFragment()
        }
        binding.button.setOnClickListener {
            // onSuccess cancels, and onFinish reloads the subscription so the screen shows the
            // result.
            viewModel.confirmSubscriptionCancellation(
                onSuccess = { viewModel.cancelSubscription() },
                onFinish = { viewModel.loadPremiumSubscriptionInfo() }
            )
        }
        binding.divider.setOnClickListener {
            // Only valid once subscriptionState holds Success. With a null or any other state, the
            // !! or the cast throws.
            startShowSubscriptionDetailRouter(premiumSubscriptionInfo = (viewModel.subscriptionState.value!! as Success).result)
        }
    }

    private fun setupObservables() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // binding is never touched after that.
        viewModel.cardState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Cancelled -> {
                    // do nothing
                }
                is Pending -> handleCardPending(state)
                is Success -> updateUIWithCreditCard(state.result)
            }
        }

        viewModel.subscriptionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Pending -> updateUiForPendingSubscription()
                is Success -> with(state.result) {
                    updateUIWithMySubscriptionInfo(this)
                    manageSubscription(this)
                }
                is Failure, is Cancelled -> showSubscriptionErrorMessage(
                    onRetry = viewModel::loadPremiumSubscriptionInfo,
                    onDismiss = viewModel::dismissError
                )
            }
        }
    }

    private fun updateUiForPendingSubscription() {
        binding.loadingView.isGone = false
        binding.scrollView.isGone = true
    }

    private fun handleCardPending(state: Pending) {
        // Clears the previous card number while a new card loads, so a stale number is not shown.
        binding.cardNumberView.text = ""
    }

    private fun showSubscriptionErrorMessage(onRetry: () -> Unit, onDismiss: () -> Unit) {
        showErrorMessageWithRetry(
            resources.getString(R.string.general_error),
            onRetry,
            onDismiss
        )
    }

    private fun updateUIWithCreditCard(creditCard: CreditCard) {
        binding.cardNumberView.text = creditCard.maskedCardNumber
        binding.imageView.setImageResource(creditCard.cardType.getCardImageResource())
    }

    private fun updateUIWithMySubscriptionInfo(subscription: PremiumSubscriptionInfo) {
        // Reverses updateUiForPendingSubscription: hides the loader and shows the content.
        binding.loadingView.isGone = true
        binding.scrollView.isGone = false
    }

    private fun manageSubscription(subscriptionInfo: PremiumSubscriptionInfo) {
        binding.expirationView.text = ExpirationDate.getAdjustedExpirationDate(subscriptionInfo.paymentExp)
        // A null startPayment is passed as an empty string.
        binding.nextCharge.text = ExpirationDate.calculateNextPaymentDate(subscriptionInfo.startPayment.orEmpty())
    }

    private fun startShowSubscriptionDetailRouter(premiumSubscriptionInfo: PremiumSubscriptionInfo) {
        findNavController().navigate(
            BenefitsMySubscriptionFragmentDirections.actionBenefitsMySubscriptionFragmentToShowSubscriptionDetailRouter(
                premiumSubscriptionInfo
            )
        )
    }

    private fun startChangePaymentFragment() {
        findNavController().navigate(
            BenefitsMySubscriptionFragmentDirections.actionBenefitsMySubscriptionFragmentToBenefitsPaymentMethodRouter()
        )
    }
}
