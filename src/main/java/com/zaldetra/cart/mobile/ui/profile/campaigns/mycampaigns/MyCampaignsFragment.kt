/*
 * Shows the user's campaigns as a list, driven by two LiveData streams from an injected view
 * model. Injection in onAttach must come before the view model is first read in onViewCreated.
 * `loading` shows or hides one shared sheet used as a loader. `state` either fills the adapter and
 * switches between list and empty text, or opens a warning whose buttons retry or leave the
 * screen. Loading starts only after observers, adapter and toolbar are set up.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns

import adapters.CampaignsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.support.CartBrandFinder.findCartBrand
import campaign.CampaignItem
import campaign.OpenCampaignAction
import com.zaldetra.cart.mobile.R
import ui.binding3.MyCampaignsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.decor.TopSpacingDecoration
import injection.requireProfileInjector
import javax.inject.Inject
import navigation.navigateIfDestinationExists
import ui.sheet.SheetFragment
import app.di4.ViewModelFactory
import warning.showConfirmWarningDefaults
import warning.showPositiveWarning

internal class MyCampaignsFragment : Fragment(R.layout.my_campaigns_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory lambda runs on first access, so `viewModelFactory` must already be injected by
     * then.
     */
    private val viewModel by viewModels<MyCampaignsViewModel> { viewModelFactory }
    private val binding by viewBinding(MyCampaignsFragmentBinding::bind)
    /**
     * One lazily created sheet is reused for every loading cycle, so each show is paired with a
     * dismissSheet from the same observer.
     */
    private val dialogNavigator: SheetFragment by lazy {
        SheetFragment()
    }
    private val campaignsAdapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireProfileInjector().inject(this@MyCampaignsFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoader()
            } else {
                hideLoader()
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MyCampaignsViewModel.UiState.Campaigns -> {
                    // Each campaign gets its own click callback, which navigates with an
                    // OpenCampaignAction built from the value the item passes back.
                    val items = state.data.map { campaign ->
                        CampaignItem(campaign) {
                            findNavController().navigateIfDestinationExists(
                                OpenCampaignAction(it)
                            )
                        }
                    }
                    // Exactly one of the list and the empty text is visible; the list is still
                    // submitted when empty, which clears old items.
                    binding.recyclerView.isVisible = !state.isEmptyData
                    binding.emptyText.isVisible = state.isEmptyData
                    campaignsAdapter.submitList(items)
                }

                is MyCampaignsViewModel.UiState.NoConnectivity -> {
                    // Retry reloads campaigns, and close leaves the screen through
                    // handleBackPress.
                    showConfirmWarningDefaults(
                        onPositiveContinue = {
                            viewModel.loadCampaigns()
                        },
                        onNegativeClose = {
                            this.handleBackPress()
                        }
                    )
                }

                is MyCampaignsViewModel.UiState.UnknownError -> {
                    // The same retry and back callbacks are passed by position here.
                    showPositiveWarning(
                        {
                            viewModel.loadCampaigns()
                        },
                        {
                            this.handleBackPress()
                        },
                        this,
                        ""
                    )
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.recyclerView.adapter = campaignsAdapter
        binding.recyclerView.addItemDecoration(TopSpacingDecoration())
        binding.emptyText.text =
            getString(R.string.profile_messages_campaign_empty, findCartBrand().brandName)
        // Runs on every view creation, including returns from the back stack, so the list is
        // reloaded each time.
        viewModel.loadCampaigns()
    }

    private fun showLoader() {
        // Shown on the parent fragment manager, tagged with this class's name.
        dialogNavigator.show(parentFragmentManager, MyCampaignsFragment::class.java.name)
    }

    private fun hideLoader() {
        dialogNavigator.dismissSheet()
    }

    fun handleBackPress() {
        // If the navigation stack has nothing to pop, the activity's back dispatcher handles the
        // back press instead.
        val popped = findNavController().popBackStack()
        if (!popped) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
