/*
 * Hosts a landing screen whose content comes from QuadeRenLandingViewModel and is shown in a
 * RecyclerView. Dependencies are injected from the nearest ancestor fragment that implements
 * InjectorComponent. The view model builds the screen's entries with this fragment's click
 * callbacks, and its uiState LiveData drives visibility, toolbar title, list items and dialogs.
 * Plan cards navigate to plan selection, while links open in the browser.
 */
package com.zaldetra.cart.toll.quaderen.landingpage

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.di4.ViewModelFactory
import adapters.CampaignsAdapter
import adapter.AdapterItem
import app.ui.openUrlInBrowser
import app.ui.fragment.getNavController
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import app.cart.entries.CommonUiEntryAction
import com.zaldetra.cart.toll.R
import ui.binding2.QuadeRenLandingPageFragmentBinding
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel.LandingUiState as QuadeRenLpViewState
import toll.quaderen.injection.InjectorComponent
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import landing.HtmlLinkClickListener
import landing.PlanSelectedAction

class QuadeRenLandingPageFragment : Fragment(R.layout.sem_parar_landing_page_fragment) {

    @Inject
    lateinit var tracker: ViewModelFactory

    private val binding by viewBinding(
        QuadeRenLandingPageFragmentBinding::bind
    )
    /**
     * The injected tracker acts as the factory, so it must be injected before viewModel is first
     * read.
     */
    private val viewModel by viewModels<QuadeRenLandingViewModel> { tracker }

    /**
     * Lives as long as the fragment, so it outlasts each view it is attached to.
     */
    private val adapter: CampaignsAdapter by lazy {
        CampaignsAdapter()
    }

    override fun onAttach(context: Context) {
        // Walks up the parent chain and takes the first InjectorComponent; first() throws if no
        // ancestor implements it. Injection runs before super.onAttach.
        generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<InjectorComponent>()
            .first()
            .fragmentInjector
            .injectLandingPage(this)
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Detaches the fragment-scoped adapter when the view is destroyed, so the old RecyclerView
        // does not keep it referenced.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })

        // Observing starts before loading, so every state the load emits is received.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleViewState)
        loadLandingPage()
    }

    fun loadLandingPage() {
        val htmlLinkHandler = HtmlLinkClickListener(this)
        // The callbacks are handed to the view model, which wires them into the entries it builds.
        viewModel.loadLandingPage(::onOptionCardClick, ::onLinkClick, htmlLinkHandler)
    }

    fun navigateBack() {
        // If this fragment's controller cannot pop, the controller from getNavController() is
        // tried, and nothing happens if it is null.
        if (!findNavController().popBackStack()) {
            getNavController()?.popBackStack()
        }
    }

    private fun onOptionCardClick(action: CommonUiEntryAction) {
        // The selected plan is carried as the "planId" query parameter of the action's URL
        val planId = action.value.toUri().getQueryParameter("planId") ?: return
        val direction =
            PlanSelectedAction(planId)
        findNavController().navigate(direction)

    }

    private fun onLinkClick(url: String) {
        // Does nothing while the fragment is not attached to an activity.
        activity?.let { activity -> openUrlInBrowser(activity, Uri.parse(url)) }
    }

    private fun handleViewState(viewEffect: QuadeRenLpViewState) {
        val isError = viewEffect is QuadeRenLpViewState.ErrorState
        binding.errorView.isVisible = isError
        binding.recyclerView.isVisible = !isError
        if (viewEffect is QuadeRenLpViewState.SuccessState) {
            binding.toolbar.title = viewEffect.screenHeaderTitle
            // The cast is unchecked, so entries that are not AdapterItem fail only when the
            // adapter uses them.
            @Suppress("UNCHECKED_CAST")
            adapter.setItems(viewEffect.entries as List<AdapterItem>)
        } else if (!isError) {
            if (viewEffect is QuadeRenLpViewState.LoadingState) {
                showErrorAlertWithMessage(
                    onCancelClicked = ::navigateBack,
                    onConfirmClicked = ::loadLandingPage
                )
            } else {
                // States other than Error, Success, Loading and Empty end in
                // NoWhenBranchMatchedException.
                if (viewEffect !is QuadeRenLpViewState.EmptyState) {
                    throw NoWhenBranchMatchedException()
                }
                showDialog(
                    onConfirmClicked = ::loadLandingPage,
                    onCancelClicked = ::navigateBack
                )
            }
        }
    }
}
