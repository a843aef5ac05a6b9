/*
 * Shows the user's premium subscription: the card being charged, the expiration and charge day,
 * and actions to change the card, cancel, or open details. onViewCreated registers click listeners
 * and LiveData observers before asking the view model to load the card and the subscription, so
 * every state those loads produce reaches a handler. cardState fills the card row on its own.
 * subscriptionState switches between the loading view and the scroll content, shows a retryable
 * error alert, or leaves the screen once cancelled. The view model's subscriptionState is read
 * both by its observer and directly by the details click handler.
 */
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
import com.zaldetra.cart.benefits.subscription.MySubscriptionViewModel.UiState
import com.zaldetra.cart.benefits.subscription.domain.Subscription
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment
import app.subscription.state.PurchaseState
import app.ui.showBottomSheetAlert
import app.ui.showErrorAlertWithMessage
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import javax.inject.Inject
import jobs.DependencyInjector

class BenefitsMySubscriptionFragment :
    Fragment(R.layout.benefits_my_subscription_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(BenefitsMySubscriptionFragmentBinding::bind)
    /**
     * The factory lambda runs lazily on first access, so viewModel must not be read before
     * onAttach has injected viewModelFactory; its first use is in onViewCreated.
     */
    val viewModel by viewModels<MySubscriptionViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before onViewCreated first touches viewModel and so calls
        // the factory.
        DependencyInjector.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservables()
        // The card and subscription loads are independent, and either may report first.
        viewModel.loadCreditCard()
        viewModel.loadPremiumSubscriptionInfo()
    }

    private fun setupListeners() {
        binding.imageView.setOnClickListener {
            startChangePaymentFragment()
        }
        binding.button.setOnClickListener {
            confirmSubscriptionCancellation()
        }
        binding.divider.setOnClickListener {
            // Reads the current subscription state directly, so the divider is only usable once
            // that state is SubscriptionFetched.
            startShowSubscriptionDetailRouter(premiumSubscriptionInfo = (viewModel.subscriptionState.value!! as UiState.SubscriptionFetched).subscription)
        }
    }

    private fun setupObservables() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so binding
        // is only touched while the view exists.
        viewModel.cardState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PurchaseState.NoCard -> handleCardPending(state)
                is PurchaseState.CreditCardLoaded -> updateUIWithCreditCard(state)
            }
        }

        viewModel.subscriptionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> updateUiForPendingSubscription()
                is UiState.SubscriptionFetched -> with(state.subscription) {
                    // The first call reveals the content and hides the spinner, and the second
                    // fills its fields.
                    updateUIWithMySubscriptionInfo(this)
                    manageSubscription(this)
                }
                // Retry repeats what failed; dismissing leaves the screen.
                is UiState.LoadFailed -> showSubscriptionErrorMessage(
                    onRetry = viewModel::loadPremiumSubscriptionInfo,
                    onDismiss = { activity?.onBackPressed() }
                )
                is UiState.CancelFailed -> showSubscriptionErrorMessage(
                    onRetry = viewModel::cancelSubscription,
                    onDismiss = { activity?.onBackPressed() }
                )
                // After a successful cancel the screen leaves itself.
                is UiState.Cancelled -> {
                    binding.loadingView.isGone = true
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun updateUiForPendingSubscription() {
        // The content is hidden entirely while loading, so earlier subscription values are not
        // visible during a reload.
        binding.loadingView.isGone = false
        binding.scrollView.isGone = true
    }

    private fun handleCardPending(state: PurchaseState) {
        // With no card only the number text is cleared; the brand image keeps whatever it last
        // showed.
        binding.cardNumberView.text = ""
    }

    private fun showSubscriptionErrorMessage(onRetry: () -> Unit, onDismiss: () -> Unit) {
        // Only the spinner is hidden here; the scroll content stays as the Loading state left it,
        // behind the alert.
        binding.loadingView.isGone = true
        showErrorAlertWithMessage(
            resources.getString(R.string.general_error),
            onDismiss,
            onRetry
        )
    }

    private fun updateUIWithCreditCard(creditCard: PurchaseState.CreditCardLoaded) {
        // The digits are shown as given, e.g. "4242", and the brand image is replaced to match the
        // loaded card.
        binding.cardNumberView.text = creditCard.lastFourDigits
        binding.imageView.setImageResource(creditCard.brandResourceId)
    }

    private fun updateUIWithMySubscriptionInfo(subscription: Subscription) {
        binding.loadingView.isGone = true
        binding.scrollView.isGone = false
    }

    private fun manageSubscription(subscriptionInfo: Subscription) {
        // The subscription already carries its expiration day formatted, and the day of the month
        // it is charged on.
        binding.expirationView.text = subscriptionInfo.expirationDate
        // The charge day is shown as a plain number, e.g. paymentDay 15 displays "15".
        binding.nextCharge.text = subscriptionInfo.paymentDay.toString()
    }

    /**
     * Asks before cancelling: confirming cancels the subscription (the view model then reports
     * Cancelled or CancelFailed), the second button only closes the alert.
     */
    private fun confirmSubscriptionCancellation() {
        showBottomSheetAlert(
            title = getString(R.string.string_00f1),
            message = getString(R.string.string_00f0),
            barColor = CartWarning.BarColor.YELLOW,
            iconRes = R.drawable.cart_ic_warning,
            primaryButtonText = getString(R.string.string_00ee),
            secondaryButtonText = getString(R.string.string_00ef),
            primaryButtonAction = { dialog ->
                viewModel.cancelSubscription()
                dialog.dismiss()
            },
            secondButtonAction = { it.dismiss() }
        )
    }

    private fun startShowSubscriptionDetailRouter(premiumSubscriptionInfo: Subscription) {
        // The whole Subscription is passed as the navigation argument of the generated action, so
        // the detail destination gets the fetched data without reloading it.
        findNavController().navigate(
            BenefitsMySubscriptionFragmentDirections.actionBenefitsMySubscriptionFragmentToShowSubscriptionDetailRouter(
                premiumSubscriptionInfo
            )
        )
    }

    private fun startChangePaymentFragment() {
        // The card is picked in the wallet's new-card sheet; when it closes the screen reloads
        // the card it shows.
        val sheet = HostedFragmentBottomSheet(childFragmentManager, NewWalletCardFragment(), true, false)
        // refresh runs on every dismissal of the sheet, whether or not a new card was saved.
        sheet.dismissCallback = { viewModel.refresh() }
        sheet.setHeaderVisibility(true)
        // The title goes into the sheet's own argument bundle under the key args.title, and it is
        // set before show() so it is in place when the sheet opens.
        sheet.getOrCreateArguments().putString("args.title", getString(R.string.string_0c76))
        sheet.show()
    }
}
