/*
 * Shows a fiat wallet screen: a balance is requested from FiatWalletViewModel, and once uiState
 * reports Success the activity collects paged history into a paging adapter that has a retry
 * footer. onCreate injects the fields, wires the list and buttons, observes uiState and starts the
 * first balance load. handleFiatWalletState then toggles the spinner, starts history collection,
 * or shows a warning or a no-connection prompt whose retry reloads the balance. One load-state
 * listener, kept in a field, drives the spinner, the empty text and paging errors, and onDestroy
 * removes it.
 */
package com.zaldetra.cart.wallet.main.mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bottomsheet2.BottomSheetFragment
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.model.BottomSheetParams
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.wallet.main.mobile.FiatWalletViewModel.UiState as FiatWalletState
import com.zaldetra.cart.wallet.main.mobile.fiatwallet.FiatWalletAdapter
import common.getCoreFeatureInjector
import common.showNoConnectionError
import app.ui.binding4.ActivityFiatWalletBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.FiatWalletLoadStateFooterAdapter
import app.model.FiatWalletUiModel
import app.navigation4.Navigator

class FiatWalletActivity() : AppCompatActivity() {

    @Inject
    lateinit var viewModel: FiatWalletViewModel

    @Inject
    lateinit var navigator: Navigator

    // Inflates the layout and binds its views, failing on the first one that is missing.
    private val binding: ActivityFiatWalletBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with no parent, so the root is attached only later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_fiat_wallet, null, false)
        // Updated before each lookup, so the exception below names the first view that was not
        // found.
        var missingId = R.id.info_icon
        val infoIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (infoIcon != null) {
            missingId = R.id.action_button
            val actionButton = ViewBindings.findChildViewById<Button>(view, missingId)
            if (actionButton != null) {
                missingId = R.id.empty_text
                val emptyText = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (emptyText != null) {
                    missingId = R.id.progress_container
                    val progressContainer = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                    if (progressContainer != null) {
                        missingId = R.id.history_list
                        val historyList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (historyList != null) {
                            missingId = R.id.title_text
                            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (titleText != null) {
                                return@lazy ActivityFiatWalletBinding(
                                    view as ConstraintLayout,
                                    infoIcon,
                                    actionButton,
                                    emptyText,
                                    progressContainer,
                                    historyList,
                                    titleText
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into a
        // readable name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Rows get the same handler as the header icon, so both open the same info sheet.
     */
    private val historyAdapter = FiatWalletAdapter(::handleIconInfoClick)

    /**
     * Keeps the exact lambda instance, because removeLoadStateListener needs that same instance in
     * onDestroy.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first, so the lateinit viewModel is set before this method observes it.
        getCoreFeatureInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            titleText.text = getString(R.string.fiatwallet_title, Brand.getCurrentBrandName())

            historyList.setHasFixedSize(true)

            val footerAdapter = FiatWalletLoadStateFooterAdapter { historyAdapter.retry() }
            // The footer shows the paging state at the end of the list, and its retry reruns the
            // failed page load.
            historyList.adapter = historyAdapter.withLoadStateFooter(footerAdapter)

            // For example, while refresh is Loading the spinner shows and the empty text is
            // hidden. When refresh is NotLoading with 0 items, the empty text shows. When refresh
            // is Error, a warning whose primary action retries paging appears.
            val listener: (CombinedLoadStates) -> Unit = { loadStates ->
                setProgressVisible(loadStates.refresh is LoadState.Loading)
                emptyText.isVisible = loadStates.refresh is LoadState.NotLoading && historyAdapter.itemCount == 0
                if (loadStates.refresh is LoadState.Error) {
                    showWarning(this@FiatWalletActivity) { historyAdapter.retry() }
                }
            }
            loadStateListener = listener
            historyAdapter.addLoadStateListener(listener)
        }

        with(binding) {
            infoIcon.setOnClickListener {
                handleIconInfoClick()
            }

            actionButton.setOnClickListener {
                // Opens the history tab through an implicit VIEW intent on a deep-link URI.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("cart://home/wallet?tab=history")))
            }
        }

        // The observer is tied to this activity's lifecycle, so it gets states only while the
        // activity is started.
        viewModel.uiState.observe(this, ::handleFiatWalletState)

        // Only the balance is requested here; history loading waits for a Success state.
        loadFiatWalletBalance()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so the adapter no longer holds this lambda, which captures the
        // binding.
        loadStateListener?.let { historyAdapter.removeLoadStateListener(it) }
    }

    private fun handleFiatWalletState(state: FiatWalletState) {
        // Loading and Empty both show the spinner. Error and Unavailable both retry by reloading
        // the balance, not the history.
        when (state) {
            is FiatWalletState.Success -> binding.apply {
                setProgressVisible(false)
                // History depends on the balance model, so it is collected only after a Success
                // state.
                loadFiatWalletHistory(state.fiatWalletUiModel)
            }
            is FiatWalletState.Loading -> setProgressVisible(true)
            is FiatWalletState.Empty -> setProgressVisible(true)
            is FiatWalletState.Error -> showWarning(this) { loadFiatWalletBalance() }
            is FiatWalletState.Unavailable -> handleNoConnectionError(::loadFiatWalletBalance)
        }
    }

    private fun handleNoConnectionError(onRetry: () -> Unit) {
        // The prompt's retry reruns the given action; its other choice closes the screen through
        // navigateBack.
        showNoConnectionError(onRetry, ::navigateBack)
    }

    private fun navigateBack() {
        finish()
    }

    fun loadFiatWalletBalance() {
        // Launched in lifecycleScope, so the suspending load is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.loadFiatWalletBalance() }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        binding.apply {
            // Showing the spinner also hides the empty text. Hiding it leaves the empty text as it
            // is, for the load-state listener to set.
            progressContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                emptyText.visibility = View.GONE
            }
        }
    }

    private fun loadFiatWalletHistory(fiatWalletUiModel: FiatWalletUiModel) {
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so the
            // adapter always gets the latest emission.
            viewModel
                .let { HistoryFlow(it.historyPagingData.flow, it, fiatWalletUiModel) }
                .collectLatest { historyAdapter.submitData(it) }
        }
    }

    private fun handleIconInfoClick() {
        val title = getString(R.string.fiatwallet_title, Brand.getCurrentBrandName())
        val info = getString(R.string.bottomsheet_unifiedwallet_description, Brand.getCurrentBrandName())
        // The title and description go in under the "params" argument key for the sheet to read.
        BottomSheetFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable("params", BottomSheetParams(title, info))
                }
            }
            .let { it.show(supportFragmentManager, it.tag) }
    }

    /**
     * Used by both the paging-error listener and the Error state. The primary button runs
     * navigateAction as a retry, and the secondary button closes the activity.
     */
    private fun showWarning(activity: FiatWalletActivity, navigateAction: () -> Unit) {
        CartWarning.Builder().apply {
            title = activity.getString(R.string.fiatwallet_until_you_top_up_failed_title)
            message = activity.getString(R.string.fiatwallet_until_you_top_up_failed_description)
            iconRes = R.drawable.ic_exclamation_circle
            setBarColor(CartWarning.BarColor.RED)
        }.build().apply {
            setPrimaryAction(activity.getString(R.string.create_historical_data_action_title)) { navigateAction() }
            secondaryButtonText = activity.getString(R.string.fiatwallet_until_you_top_up_failed_cta_dismiss)
            secondaryAction = { activity.finish() }
        }.show(activity.supportFragmentManager, null)
    }
}
