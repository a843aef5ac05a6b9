/*
 * Shows the premium subscription screen from the subscription passed in the navigation arguments.
 * In onViewCreated it asks SubscriptionViewModel to load the subscription info, fills the benefits
 * list, and wires the buttons. It keeps the latest card state for the subscribe tap and shows a
 * dialog when the loaded info is an error. For a TESTE plan it also shows the trial texts built
 * from the plan's days. Tapping the card-management link opens the wallet's new-card sheet, and
 * closing that sheet re-reads the card.
 */
package com.zaldetra.cart.benefits.subscription.mobile

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.di4.ViewModelFactory
import subscriptionnav.SubscriptionFragmentArgs
import theme.resolveAttributeResourceId
import adapters.CampaignsAdapter
import app.ui.items.BenefitItem
import app.ui.TextDateUtilsKt
import app.subscription.state.PurchaseState
import state.SubscriptionState
import com.zaldetra.cart.components.HostedFragmentBottomSheet
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment
import ui.show
import com.zaldetra.cart.benefits.R
import com.zaldetra.cart.benefits.databinding.PremiumSubscriptionFragmentBinding
import com.zaldetra.cart.benefits.subscription.SubscriptionBenefitsEnum
import com.zaldetra.cart.benefits.subscription.SubscriptionViewModel
import com.zaldetra.cart.benefits.subscription.domain.PlanTypes
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import jobs.DependencyInjector

class SubscriptionFragment : Fragment(R.layout.premium_subscription_fragment) {

    /**
     * Binds the views of the layout given to the Fragment constructor.
     */
    private val viewBinding: PremiumSubscriptionFragmentBinding by viewBinding(PremiumSubscriptionFragmentBinding::bind)

    /**
     * Created on first use in onViewCreated and then kept by the fragment, so a recreated view
     * gets the same adapter.
     */
    private val benefitsAdapter = lazy { CampaignsAdapter() }
    /**
     * The factory is the injected callbacks, so the view model must not be touched before onAttach
     * has run the injection.
     */
    val viewModel: SubscriptionViewModel by viewModels { callbacks }
    private val navArgs: SubscriptionFragmentArgs by navArgs()

    @Inject
    lateinit var callbacks: ViewModelFactory

    // Last values received from the view model observers
    private var creditCardState: PurchaseState? = null
    /**
     * Empty means no error; the premiumInfoState observer sets it on every emission.
     */
    @JvmField var errorMessage = ""

    /** The default card last read (what the subscription is paid with), for the subscribe tap. */
    val cardState: PurchaseState? get() = creditCardState

    /** The user's current subscription (this screen's argument). */
    val currentSubscription get() = navArgs.subscription

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills callbacks; this has to happen before the first viewModel access in onViewCreated.
        DependencyInjector.of(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen loads the info again.
        viewModel.loadPremiumSubscriptionInfo()
        viewBinding.run {
            closeButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            manageCreditCardInfo.apply {
                setOnClickListener { onManageCreditCardClicked() }
                // Plain taps and taps on links inside the HTML text both open the same sheet.
                setOnHtmlLinkClickListener { onManageCreditCardClicked() }
            }
            goToHome.setOnClickListener { requireActivity().finish() }
            retry.setOnClickListener { viewModel.loadPremiumSubscriptionInfo() }
            // Subscribing goes on to the payment with the default card (ClickDispatcher2 kind 12).
            subscribeButton.setOnClickListener(app.ui.callbacks.own.ClickDispatcher2(12, this@SubscriptionFragment))
        }
        // Caches each emitted card state so cardState can return it on a subscribe tap.
        viewModel.creditCardStateLiveData.observe(viewLifecycleOwner) { state ->
            creditCardState = state
        }
        // Asked only after the observer is registered, so the result is stored in creditCardState.
        viewModel.updateCreditCardState()

        viewModel.premiumInfoState.observe(viewLifecycleOwner) { state ->
            errorMessage = if (state is SubscriptionState.SubscriptionError) getString(R.string.generic_error_message) else ""
            if (errorMessage.isNotEmpty()) {
                showGenericErrorDialog()
            }
        }
        viewBinding.subscriptionBenefits.run {
            layoutManager = LinearLayoutManager(context)
            adapter = benefitsAdapter.value
            // A fixed list of four benefits in this order, each wrapped as a BenefitItem for the
            // adapter.
            val benefitsList = listOf(
                SubscriptionBenefitsEnum.BENEFIT_ONE,
                SubscriptionBenefitsEnum.BENEFIT_TWO,
                SubscriptionBenefitsEnum.BENEFIT_THREE,
                SubscriptionBenefitsEnum.BENEFIT_FOUR
            ).map {
                BenefitItem(it)
            }
            benefitsAdapter.value.setItems(benefitsList)
        }

        val info = navArgs.subscription

        viewBinding.run {
            // Both texts are filled with the subscription's days, for example 7 days in both the
            // card line and the trial line.
            val staticText = getString(R.string.manage_credit_card_2, info.days)
            val spannable = SpannableString(staticText)
            // Only the TESTE plan shows the trial views; other plans leave them as the layout sets
            // them.
            if (info.planType == PlanTypes.TESTE) {
                testeMode.show()
                // The colour comes from the theme's colorAccent attribute, resolved through the
                // fragment's context.
                TextDateUtilsKt.setColoredTemplate(
                    testeMode,
                    getString(R.string.teste_mode, info.days),
                    spannable,
                    spannable,
                    requireContext().resolveAttributeResourceId(R.attr.colorAccent)
                )
                testeModeDescription.show()
            }
        }
    }

    /**
     * Opens the wallet's new-card sheet; when it closes, the card the subscription is paid with
     * is read again.
     */
    private fun onManageCreditCardClicked() {
        val sheet = HostedFragmentBottomSheet(childFragmentManager, NewWalletCardFragment(), true, false)
        // Re-reading the card when the sheet closes means a card just added there is what
        // cardState returns next.
        sheet.dismissCallback = { viewModel.updateCreditCardState() }
        sheet.setHeaderVisibility(true)
        // The sheet title goes in under the key "args.title".
        sheet.getOrCreateArguments().putString("args.title", getString(R.string.string_0c76))
        sheet.show()
    }

    private fun showGenericErrorDialog() {
        // Retrying reloads the subscription info
        val onRetry: () -> Unit = viewModel::loadPremiumSubscriptionInfo
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.generic_error_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onRetry() }
            .show()
    }
}
