/*
 * Shows the connectivity home screen: it injects its factory on attach, observes the ViewModel
 * state and switches between loading, error, offline and success views. On success it builds one
 * page fragment per category into a ViewPager2 and links tabs to it with a TabLayoutMediator. The
 * selected page index is kept in viewModel.retryCount by a page listener that is active only
 * between onStart and onStop, and it is restored after each rebuild. The error and offline dialogs
 * either reload through loadHome or leave through navigateBack.
 */
package com.zaldetra.cart.connectivity.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.bootstrap.TabLabelConfigurator
import app.connectivity.navigation.ActionConnectivityHomeToConnectivityDetails
import app.di4.ViewModelFactory
import navigation.navigateIfDestinationExists
import app.ui.findParentNavController
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import app.ui.ViewExtensionsKt
import injection.requireConnectivityInjector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import benefits.ui.TabsPagerAdapter
import com.zaldetra.cart.connectivity.R
import com.zaldetra.cart.connectivity.databinding.ConnectivityHomeFragmentBinding
import com.zaldetra.cart.connectivity.model.Category
import com.zaldetra.cart.connectivity.model.Item
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

/**
 * Connectivity home screen with one tab per service category.
 */
class ConnectivityHomeFragment : Fragment(R.layout.connectivity_home_fragment) {

    /**
     * Set in onAttach; it must be set before viewModel is first read, because the viewModels
     * factory lambda returns it.
     */
    @Inject
    lateinit var dependency: ViewModelFactory

    private val binding by viewBinding(ConnectivityHomeFragmentBinding::bind)

    private val viewModel by viewModels<ConnectivityHomeViewModel> { dependency }

    /**
     * Kept so that the previous mediator can be detached before a new one is attached on each
     * Success.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.retryCount = position
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before onViewCreated, so dependency is ready when viewModel is first
        // used.
        requireConnectivityInjector(this).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so page changes are recorded only while the
        // fragment is started.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { navigateBack() }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // new view gets a fresh observer.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ConnectivityHomeViewModel.ConnectivityHomeState.Error -> {
                        setLoading(false)
                        // Cancel leaves the screen and confirm starts a new load.
                        showErrorAlertWithMessage(
                            onCancelClicked = ::navigateBack,
                            onConfirmClicked = ::loadHome
                        )
                    }

                    is ConnectivityHomeViewModel.ConnectivityHomeState.Loading -> {
                        setLoading(true)
                    }

                    is ConnectivityHomeViewModel.ConnectivityHomeState.Offline -> {
                        setLoading(false)
                        showDialog(
                            onConfirmClicked = ::loadHome,
                            onCancelClicked = ::navigateBack
                        )
                    }

                    is ConnectivityHomeViewModel.ConnectivityHomeState.Success -> {
                        with(binding) {
                            setLoading(false)
                            title.setText(R.string.connectivity_home_title)
                            val model = it.uiModel
                            ViewExtensionsKt.loadImageWithCallbacks(
                                image,
                                model.imageUrl,
                                { _: Any? ->
                                    content.isVisible = true
                                },
                                {
                                    // If the image fails to load, content is hidden again, even
                                    // though setLoading(false) has made it visible; the tabs and
                                    // pager stay visible.
                                    content.isVisible = false
                                },
                                0
                            )
                            // One page for each category, in list order; an empty category list
                            // gives an adapter with no pages.
                            val fragments = mutableListOf<ConnectivityHomePageFragment>()
                            model.productService.categories.forEach { category ->
                                fragments.add(
                                    ConnectivityHomePageFragment().apply {
                                        arguments = bundleOf("category" to category)
                                        // Taps on a service in any page come back to
                                        // onServiceClicked, which navigates to details.
                                        serviceClickListener = this@ConnectivityHomeFragment::onServiceClicked
                                    }
                                )
                            }
                            // The adapter is replaced as a whole on every Success, so the pages
                            // are rebuilt from the new model.
                            viewPager.adapter = TabsPagerAdapter(ArrayList(fragments), this@ConnectivityHomeFragment)
                            // Detaching first stops the old mediator from keeping tabs in sync
                            // with the replaced adapter.
                            tabMediator?.detach()
                            tabMediator = TabLayoutMediator(
                                tabLayout,
                                viewPager,
                                TabLabelConfigurator(model)
                            )
                                .also { mediator -> mediator.attach() }
                            // Without animation, e.g. if the user was on tab 2 before a retry, the
                            // rebuilt pager opens on tab 2.
                            viewPager.setCurrentItem(viewModel.retryCount, false)
                        }
                    }
                }
            }
        )
        // Called after the observer is set up, so each new view starts a load and sees its Loading
        // state.
        loadHome()
    }

    private fun onServiceClicked(category: Category, item: Item) {
        findNavController().navigateIfDestinationExists(
            ActionConnectivityHomeToConnectivityDetails(category, item)
        )
    }

    private fun loadHome() {
        // Launched in the ViewModel's scope, so the load is not cancelled when this view is
        // destroyed.
        viewModel.viewModelScope.launch { viewModel.loadHome() }
    }

    private fun navigateBack() {
        // navigateUp returns false when this graph has nothing to go back to; the parent
        // controller, if any, is then asked instead.
        if (!findNavController().navigateUp()) {
            findParentNavController()?.navigateUp()
        }
    }

    /**
     * The progress bar and the content views are always shown in opposite states.
     */
    private fun setLoading(loading: Boolean) = with(binding) {
        progressBar.isVisible = loading
        content.isVisible = !loading
        tabLayout.isVisible = !loading
        viewPager.isVisible = !loading
    }

}
