/*
 * Shows the details of the campaign passed in the navigation arguments. Dependencies are injected
 * on attach, and then the view wires the toolbar and list, observes the view model's loading flag
 * and UI state, and asks it to load. The view model receives two callbacks: the FAQ one navigates
 * to the FAQ destination if it exists, and the navigate one handles entry links. Both error states
 * offer a retry, which calls loadCampaign again, or a cancel that navigates up.
 */
package com.zaldetra.cart.mobile.ui.profile.campaigns.details

import adapters.CampaignsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.entries.EntryData as CommonUiEntryData
import com.zaldetra.cart.deeplink.Deeplink
import com.zaldetra.cart.deeplink.DeeplinkHolder
import com.zaldetra.cart.mobile.HomeActivity
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.CampaignDetailsFragmentBinding
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsFragment
import com.zaldetra.cart.utils.viewBinding
import dialogs.ProgressDialogFragment as LoadingDialog
import app.ui.openUrlInCustomTab
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import javax.inject.Inject
import app.campaign.details.CampaignDetailsFragmentArgs
import navigation.navigateIfDestinationExists

class CampaignDetailsFragment :
    Fragment(R.layout.campaign_details_fragment) {
    /**
     * Both are created lazily on first use and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter and dialog.
     */
    private val loadingDialog = lazy { LoadingDialog() }
    private val adapter = lazy { CampaignsAdapter() }

    private val navArgs by navArgs<CampaignDetailsFragmentArgs>()
    private val binding by viewBinding(CampaignDetailsFragmentBinding::bind)

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read when viewModel is first accessed, so injection in onAttach must already
     * have run; onViewCreated is the first reader.
     */
    private val viewModel by viewModels<CampaignDetailsViewModel> { viewModelFactory }

    @Inject lateinit var setupDeepLinkUseCase: DeeplinkHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before onViewCreated, which reads viewModel and therefore
        // viewModelFactory.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.list.adapter = adapter.value

        // True shows the progress dialog under MyCampaignsFragment's class name as its tag; false
        // dismisses the same lazily created instance.
        viewModel.loading.observe(viewLifecycleOwner) { show ->
            if (show) {
                loadingDialog.value.show(
                    parentFragmentManager,
                    MyCampaignsFragment::class.java.name
                )
            } else {
                loadingDialog.value.dismiss()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CampaignDetailsViewModel.UiState.CampaignDetails -> {
                    // A details state sets the toolbar title from the common content and replaces
                    // the list's items with its entries.
                    binding.toolbar.title = state.commonUiContent.screenHeaderTitle
                    adapter.value.setItems(state.entries)
                }
                is CampaignDetailsViewModel.UiState.ConnectivityError ->
                    showDialog(onConfirmClicked = {
                        loadCampaign()
                    }, onCancelClicked = {
                        findNavController().navigateUp()
                    })
                is CampaignDetailsViewModel.UiState.UnknownError ->
                    showErrorAlertWithMessage(onCancelClicked = {
                        findNavController().navigateUp()
                    }, onConfirmClicked = {
                        loadCampaign()
                    })
            }
        }

        // The observers are registered before loading starts so the states it produces are
        // received; since this runs on every view creation, returning to the fragment reloads the
        // campaign.
        loadCampaign()
    }

    private fun loadCampaign() {
        viewModel.loadCampaign(
            campaign = navArgs.campaign,
            onFaq = {
                findNavController().navigateIfDestinationExists(
                    ActionOnlyNavDirections(R.id.action_myCampaignsFragment_to_faqFragment)
                )
            },
            onNavigate = {
                when (it) {
                    is CommonUiEntryData.LinkMatcher.DeepLink -> {
                        val useCase = setupDeepLinkUseCase
                        val uri = it.uri
                        // A missing URI or an unparsable one leaves the holder unchanged, but
                        // HomeActivity is still launched below.
                        if (uri != null) {
                            val deeplink = Deeplink.DeeplinkParser.parse(uri)
                            if (deeplink != null) {
                                // The holder is injected and shared, so HomeActivity can read the
                                // deep link stored here.
                                useCase.target.setDeepLink(deeplink)
                            }
                        }

                        // Reopen home so it resolves the stored deep link and closes afterwards
                        val intent = Intent(requireContext(), HomeActivity::class.java)
                        intent.putExtra("close_after_resolve_deep_link", true)
                        startActivity(intent, intent.extras)
                    }
                    is CommonUiEntryData.LinkMatcher.ExternalLink -> {
                        // External links skip the deep link holder and open directly in a custom
                        // tab.
                        openUrlInCustomTab(it.externalLink)
                    }
                }
            }
        )
    }
}
