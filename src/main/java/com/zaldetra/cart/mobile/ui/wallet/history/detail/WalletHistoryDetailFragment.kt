/*
 * Shows one wallet history entry. The view model comes from the injected factory, and the fragment
 * observes its loading, resending, error and detail state, then asks it to load the entry named in
 * the navigation arguments. Injection runs in onAttach, so the factory is already set when the
 * lazily created view model is first read in onViewCreated. Each detail emission fills the header
 * views and passes the line items to the list adapter. When the entry has an external id, it also
 * shows the resend button. Error events open either a retry alert or a bottom sheet that confirms
 * where the receipt was sent.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.mobile.R
import ui.binding3.FragmentWalletHistoryDetailBinding
import com.zaldetra.cart.utils.viewBinding
import injection.requireHomeInjector
import javax.inject.Inject
import app.notification.CartNotifier
import app.di4.ViewModelFactory
import app.wallet.history.WalletHistoryDetailFragmentArgs
import wallet.history.list.WalletHistoryAdapter
import app.ui.showBottomSheetAlert
import ui.loadImage
import app.ui.showErrorAlertWithMessage
import com.zaldetra.cart.components.CartWarning

class WalletHistoryDetailFragment : Fragment(R.layout.fragment_wallet_history_detail) {

    /**
     * Supplies the view model through factoryProducer. It stays unset until onAttach injects it,
     * so viewModel must not be read before then.
     */
    @Inject
    lateinit var reporter: ViewModelFactory
    /**
     * Assigned in onCreate, because requireContext needs the fragment to be attached.
     */
    internal lateinit var analyticsTracker: CartNotifier
    lateinit var historyProductDetailAdapter: WalletHistoryAdapter
    /**
     * Carries historyView, the entry that is loaded on start and again on retry.
     */
    val navArgs: WalletHistoryDetailFragmentArgs by navArgs()
    val binding by viewBinding(FragmentWalletHistoryDetailBinding::bind)
    /**
     * Scoped to this fragment rather than to the activity or a navigation graph, so it lives as
     * long as the fragment and outlasts each view recreation.
     */
    val viewModel: WalletHistoryDetailViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { reporter }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireHomeInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsTracker = CartNotifier(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation, so each new list view gets its own adapter.
        historyProductDetailAdapter = WalletHistoryAdapter(WalletHistoryAdapter.diffCallback)
        binding.historyWalletDetail.adapter = historyProductDetailAdapter

        binding.buttonHistoryDetailBackButton.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.historyProgressWalletDetail.isVisible = isLoading
        }

        // True while a resend is running, which keeps the button disabled until the resend ends.
        viewModel.resending.observe(viewLifecycleOwner) { shouldDisable ->
            binding.resendReceipt.isEnabled = !shouldDisable
        }

        viewModel.genericError.observe(viewLifecycleOwner) { event ->
            when (event) {
                // A detail that could not be loaded offers a reload; closing leaves the screen.
                is WalletHistoryDetailViewModel.UiEvent.ShowGenericErrorMessage -> showErrorAlertWithMessage(
                    onCancelClicked = { findNavController().navigateUp() },
                    onConfirmClicked = { viewModel.loadHistoryDetail(navArgs.historyView) },
                )
                is WalletHistoryDetailViewModel.UiEvent.ShowNotificationSuccessMsg -> showBottomSheetAlert(
                    modalTitle = getString(R.string.wallet_history_receipt_sent_title),
                    modalDescription = getString(
                        R.string.wallet_history_receipt_sent_message,
                        event.paymentReceiptView.email,
                    ),
                    barColor = CartWarning.BarColor.GREEN,
                    barIcon = R.drawable.ic_success_icon,
                    primaryButton = getString(R.string.ok),
                    primaryButtonAction = {},
                )
                else -> Unit
            }
        }

        viewModel.notificationResult.observe(viewLifecycleOwner) { detail ->
            with(binding) {
                dateText.text = detail.date
                titleText.text = detail.title
                totalText.text = detail.total
                cardDigitsText.text = getString(R.string.wallet_history_card_digits, detail.lastFourDigits)
                paymentBrandImage.setImageResource(detail.paymentBrandResId)
                // A blank partner image address shows the partner's own icon.
                if (detail.partnerImageUrl.isNullOrBlank()) {
                    merchantImage.setImageResource(detail.merchantBrandResId)
                } else {
                    merchantImage.loadImage(detail.partnerImageUrl, detail.merchantBrandResId, null)
                }
                historyProductDetailAdapter.submitList(detail.items)
                // The receipt can be resent only for an entry the partner identifies.
                detail.externalId?.let { externalId ->
                    resendReceipt.isVisible = true
                    // The listener receives this fragment and the partner's external id. A null id
                    // leaves the button's visibility as the layout sets it.
                    resendReceipt.setOnClickListener(ResendReceiptClickListener(this@WalletHistoryDetailFragment, externalId))
                }
            }
        }

        // Starts the load once every observer is registered. The retry in the error alert repeats
        // this same call with the same argument.
        viewModel.loadHistoryDetail(navArgs.historyView)
    }
}
