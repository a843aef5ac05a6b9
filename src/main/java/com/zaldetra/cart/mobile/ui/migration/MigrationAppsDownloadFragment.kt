/*
 * Shows a screen of campaigns that the view model loads, with the toolbar title and visibility
 * both driven by its state. onAttach injects the factory, and onViewCreated then attaches the
 * adapter, observes state and starts the load. The load gets two fragment callbacks that the view
 * model can call later. The Loading and Error states open dialogs: each dialog can retry through
 * loadLandingPage or finish the activity.
 */
package com.zaldetra.cart.mobile.ui.migration

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import adapters.CampaignsAdapter
import com.zaldetra.cart.mobile.R
import ui.binding3.FragmentMigrationAppsDownloadBinding
import com.zaldetra.cart.mobile.ui.migration.MigrationViewModel.UiState as MigrationAppsLpViewState
import com.zaldetra.cart.update.ApplicationNameEnum
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.ui.openPlayStore
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import injection.requireHomeInjector
import javax.inject.Inject

class MigrationAppsDownloadFragment : Fragment(R.layout.fragment_migration_apps_download) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate reads the factory only on first access, which is in setupObservers, after
     * onAttach has injected it.
     */
    private val viewModel: MigrationAppsDownloadViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val binding: FragmentMigrationAppsDownloadBinding by viewBinding(
        FragmentMigrationAppsDownloadBinding::bind
    )

    /**
     * The adapter lives as long as the fragment, outliving any one view, and is reattached to each
     * new recycler view in onViewCreated and detached in onDestroyView.
     */
    private val adapter by lazy { CampaignsAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before anything touches viewModel, or the lateinit factory is still unset.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener { activity?.finish() }
            recyclerView.adapter = adapter
        }

        setupObservers()
        loadLandingPage()
    }

    override fun onDestroyView() {
        // The delegate has already dropped its binding here; reading it would bind the old view
        // again and keep it.
        FragmentMigrationAppsDownloadBinding.bind(requireView()).recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        with(viewModel) {
            // The observer is tied to the view lifecycle, so a recreated view gets a fresh
            // observer and the old one stops receiving updates.
            state.observe(viewLifecycleOwner, ::handleViewState)
        }
    }

    private fun handleViewState(state: MigrationAppsLpViewState) {
        // Visibility is set before the branch, so every state but Empty shows the recycler view,
        // Loading and Error included.
        val isEmpty = state is MigrationAppsLpViewState.Empty
        binding.emptyLayout.isVisible = isEmpty
        binding.recyclerView.isVisible = !isEmpty

        when (state) {
            is MigrationAppsLpViewState.Success -> {
                binding.toolbar.title = state.screenHeaderTitle
                adapter.showCampaigns(state.entries)
            }

            is MigrationAppsLpViewState.Empty -> {
                //already handled
            }

            is MigrationAppsLpViewState.Loading -> {
                showError()
            }

            is MigrationAppsLpViewState.Error -> {
                showNetworkError()
            }
        }
    }

    private fun showError() {
        // Dismissing finishes the host activity, and retry calls loadLandingPage again with the
        // same callbacks.
        showErrorAlertWithMessage(onDismiss = ::navigateBack, onRetry = ::loadLandingPage)
    }

    private fun showNetworkError() {
        // The arguments are positional: the retry action comes first, then the back action.
        showDialog(::loadLandingPage, ::navigateBack)
    }

    private fun navigateBack() {
        activity?.finish()
    }

    private fun loadLandingPage() {
        viewModel.loadLandingPage(::onLinkClick, ::onChatSupportClick)
    }

    private fun onLinkClick(appName: String) {
        requireContext().openPlayStore(
            binding.root,
            ApplicationNameEnum.ApplicationLookup.findByName(appName.uppercase()).applicationId
        )
    }

    private fun onChatSupportClick() {
        (activity as? MigrationAppsDownloadActivity)?.navController
            ?.navigate(ActionOnlyNavDirections(R.id.action_main_to_own_chat))
    }
}
