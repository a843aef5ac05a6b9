/*
 * Hosts the toll flow's navigation and sends users to a screen chosen by their route. In onCreate
 * it builds its injector, injects itself, and then observes the view model's alert, route,
 * view-state and error streams. Once the view exists, it asks the view model to check the route
 * using the deep link's path. navigateToDestination inflates the graph and picks its start screen.
 */
package com.zaldetra.cart.toll.bravolio.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel
import com.zaldetra.cart.toll.databinding.BravolioHostFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di3.FragmentInjector
import app.di3.InjectorProvider
import javax.inject.Inject
import bravolio.home.RouteObserver
import bravolio.home.ViewStateObserver
import app.ui.navHostFragment
import app.ui.showBrandAlert
import app.ui.showErrorAlertWithMessage
import app.ui.getCoreInjector
import app.di.modules.AppHelpers
import app.di3.BravoLioComponent
import bindings.FeatureFlagsModule
import base.ComponentModule
import app.di4.ViewModelFactory

class BravoLioNavHostFragment :
    Fragment(R.layout.bravolio_host_fragment),
    InjectorProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * by then.
     */
    private val viewModel: BravoLioViewModel by viewModels { viewModelFactory }

    val binding by viewBinding(BravolioHostFragmentBinding::bind)
    val navHostFragment by navHostFragment(R.id.bravolio_nav_host_container)

    /**
     * Read once from the host activity's intent. It is null when there is no activity or no data
     * URI. The home dashboard's link (FromDashboardToBravoLio's "deepLink" route) comes first.
     */
    val deepLinkUri: Uri? by lazy { arguments?.getString("deepLink")?.takeIf { it.isNotEmpty() }?.let(Uri::parse) ?: activity?.intent?.data }

    /** The toll component, built once from the app's core injector, for this host and its screens. */
    private val bravoLioInjector: FragmentInjector by lazy {
        BravoLioComponent(AppHelpers(), ComponentModule(9), FeatureFlagsModule(0), requireContext().getCoreInjector())
    }

    override fun getInjector(): FragmentInjector = bravoLioInjector

    /**
     * When the "is_from_wallet" argument is true, the wallet container is the start screen and
     * startDestId is ignored, even if it is null. Otherwise a null startDestId throws.
     * requireArguments throws if the fragment has no arguments.
     */
    fun navigateToDestination(startDestId: Int?){
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.bravolio_nav_graph)
        val startDestination = if (requireArguments().getBoolean("is_from_wallet")) {
            R.id.bravolio_wallet_container_fragment
        } else {
            startDestId!!
        }
        graph.setStartDestination(startDestination)
        // The fragment's own arguments become the start destination's arguments.
        navController.setGraph(graph, arguments)
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the observers below read viewModel, which needs the
        // factory.
        getInjector().injectNavHost(this)
        super.onCreate(savedInstanceState)

        // These observers use the fragment as lifecycle owner, so they outlive view recreation.
        viewModel.shouldShowAlert.observe(this, ::handleShouldShowDeprecatedAlert)

        viewModel.userRoute.observe(this, RouteObserver(this)) // observe to redirect user

        viewModel.viewState.observe(this, ViewStateObserver(this, 0))

        viewModel.error.observe(this) { handleError() }
     }

    private fun handleShouldShowDeprecatedAlert(shouldShow: Boolean) {
        if (shouldShow) {
            showBrandAlert()
        }
    }

    /** A failed route check offers a retry; closing the alert leaves the toll flow. */
    private fun handleError() {
        showErrorAlertWithMessage(
            onCancelClicked = { activity?.finish() },
            onConfirmClicked = { viewModel.checkUserRoute(deepLinkUri?.path) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created. handleError's retry repeats it with the same
        // path.
        viewModel.checkUserRoute(deepLinkUri?.path) // map user route
    }

}
