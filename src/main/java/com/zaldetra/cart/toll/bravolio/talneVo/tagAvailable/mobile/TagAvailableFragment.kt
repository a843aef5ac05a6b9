package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.mobile

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableNavigation
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableUiState
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.TagAvailableViewModel
import com.zaldetra.cart.toll.databinding.BravolioTagAvailableFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.tagavailable.FromAvailableTagsToDashboard
import navigation.tagavailable.FromAvailableTagsToRoute
import navigation.tagavailable.TagAvailableFragmentArgs
import recycler.ItemListAdapter

class TagAvailableFragment : Fragment(R.layout.bravolio_tag_available_fragment) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    private val binding by viewBinding(BravolioTagAvailableFragmentBinding::bind)
    private val viewModel by viewModels<TagAvailableViewModel> { viewModelFactory }
    private val navArgs: TagAvailableFragmentArgs by navArgs()

    /**
     * Injection has to happen here, before onViewCreated first reads viewModel, because the lazy
     * viewModels delegate needs viewModelFactory when it creates the ViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val injector = FragmentInjector.of(this)

        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so initScreen is called again whenever the view is
        // rebuilt.
        lifecycleScope.launch {
            viewModel.initScreen()
        }
        setupUI()
        setupObservers()
        setupRecyclerView()
    }

    private fun setupUI() {
        binding.tagAvailableEnabled.setOnClickListener {
            navigateNext()
        }
        binding.tagAvailableDeliverIt.setOnClickListener {
            viewModel.actionDeliverTag()
        }
    }

    private fun setupObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { updateUI(it) }

        viewModel.navigation.observe(viewLifecycleOwner) { updateNavigation(it) }
    }

    private fun updateUI(uiState: TagAvailableUiState) {
        with(binding) {
            pbHomeLoading.isVisible = uiState.loading
            groupWithContent.isVisible = uiState.showContent
            groupWithoutContent.isVisible = uiState.showEmptyContent
            (recyclerviewTagavailable.adapter as ItemListAdapter).submitList(uiState.items)
        }
    }

    /**
     * A null or any other navigation value is ignored. GoToDashboard still goes through
     * navigateNext, so it opens the route screen when the fragment was not opened from the
     * dashboard.
     */
    private fun updateNavigation(navigation: TagAvailableNavigation?) {
        when (navigation) {
            TagAvailableNavigation.GoToDashboard -> navigateNext()
            else -> Unit
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerviewTagavailable
        recyclerView.adapter = ItemListAdapter {
            // Only the item's id goes to the ViewModel.
            viewModel.onItemLevelListClick(it.id)
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    // Back to the dashboard when opened from it, otherwise on to the route screen.
    fun navigateNext() {
        val action: NavDirections = if (navArgs.fromdashboard)
            FromAvailableTagsToDashboard(false)
        else
            FromAvailableTagsToRoute(false, navArgs.tagslength, null)
        findNavController().navigate(action)
    }
}
