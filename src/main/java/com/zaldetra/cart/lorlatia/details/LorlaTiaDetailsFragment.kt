package com.zaldetra.cart.lorlatia.details

import adapter.CampaignsAdapter
import analytics.AppAnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di4.ViewModelFactory
import navigation.args.DealerDetailsArgs
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.utils.viewBinding
import app.ui.decoration.DividerItemDecoration
import app.ui.showErrorAlertWithMessage
import app.ui.FragmentUtils
import injection.requireDealerInjector
import items.AdapterItem
import javax.inject.Inject
import viewbinding.LorlaTiaDetailsFragmentBinding

class LorlaTiaDetailsFragment : Fragment(R.layout.my_dealer_details_fragment) {

    @Inject
    lateinit var analyticsTracker: AppAnalyticsTracker

    private val navArgs: DealerDetailsArgs by navArgs()
    private val binding by viewBinding(LorlaTiaDetailsFragmentBinding::bind)
    private val adapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }
    private val viewModel: LorlaTiaDetailsViewModel by viewModels { ViewModelFactory.viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields are injected here, before the view exists, so analyticsTracker is set before any
        // button listener can read it.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.run {
                addItemDecoration(DividerItemDecoration(context))
                adapter = this@LorlaTiaDetailsFragment.adapter
            }
            closeImageView.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not add a second observer alongside the old one.
        viewModel.state.observe(viewLifecycleOwner, {
            handleOnViewState(it)
        })
        // This runs on every view creation, including after returning from the back stack, so
        // details are requested again each time.
        fetchDetails()
    }

    private fun fetchDetails() {
        viewModel.fetchLorlaTiaDetails(navArgs.dealerItem)
    }

    /**
     * The progress bar and the content group are always shown in opposite states.
     */
    private fun showLoading(loading: Boolean) {
        binding.progressBar.isVisible = loading
        binding.groupContent.isVisible = !loading
    }

    private fun handleOnViewState(state: LorlaTiaDetailsViewModel.LorlaTiaDetailsViewState) {
        when (state) {
            is LorlaTiaDetailsViewModel.LorlaTiaDetailsViewState.Loading -> {
                showLoading(true)
            }
            is LorlaTiaDetailsViewModel.LorlaTiaDetailsViewState.Loaded -> {
                showLoading(false)

                val details = state.details
                with(binding) {
                    titleTextView.text = details.title
                    descriptionTextView.setHtmlText(details.description)
                    // Each Loaded state replaces both button listeners, so a click always uses the
                    // latest details.
                    secondaryButton.isVisible = details.secondaryButton.isActionable
                    secondaryButton.text = details.secondaryButton.title
                    secondaryButton.setOnClickListener {
                        analyticsTracker.track(
                            AnalyticsEvents.DealerCTAClick(
                                tab = AnalyticsEvents.DealerTab.MY_DEALER,
                                trader = AnalyticsEvents.Trader.VDH,
                                ctaContext = AnalyticsEvents.DealerCTAContext.DETAIL_PAGE,
                                ctaLabel = AnalyticsEvents.DealerCTALabels.VDH_PAGE,
                                actionType = AnalyticsEvents.DealerActionType.EXIT,
                            ), LorlaTiaTabEvents.CTA_CLICK,
                        )
                        (activity as Main2Activity).launchWebViewScreen(
                            details.secondaryButton.id,
                            MainWebViewScreen.ActionType.DEEP_LINK,
                        )
                    }
                    // The button is shown only when the dealer has a valid location. Every
                    // navigation argument is null, so the next screen starts without a preset
                    // dealer or search.
                    primaryButton.isVisible = details.primaryButton.hasValidLocation
                    primaryButton.text = details.primaryButton.title
                    primaryButton.setOnClickListener {
                        findNavController().navigate(
                            LorlaTiaDetailsFragmentDirections.openDealer(
                                initialDealer = null,
                                presetSearchLocation = null,
                                quoteResult = null,
                                syncTraderCode = null,
                            )
                        )
                    }
                }
                // A new list is submitted each time. An empty item list clears the campaigns.
                val adapterItems = mutableListOf<AdapterItem>()
                details.items.forEach { adapterItems += AdapterItem(it) }
                adapter.submitList(adapterItems)
            }
            is LorlaTiaDetailsViewModel.LorlaTiaDetailsViewState.Error -> {
                showLoading(false)
                // Retry repeats the same request. Dismissing the error leaves the screen.
                showErrorAlertWithMessage(
                    negativeSelected = {
                        findNavController().navigateUp()
                    },
                    positiveSelected = {
                        fetchDetails()
                    }
                )
            }
            is LorlaTiaDetailsViewModel.LorlaTiaDetailsViewState.NoConnectivity -> {
                showLoading(false)
                FragmentUtils.showNoConnectivityError(
                    this,
                    negativeSelected = {
                        findNavController().navigateUp()
                    },
                    positiveSelected = {
                        fetchDetails()
                    }
                )
            }
        }
    }
}
