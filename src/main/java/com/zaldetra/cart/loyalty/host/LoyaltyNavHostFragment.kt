/*
 * Hosts the loyalty navigation graph and acts as the injector provider for the screens inside it.
 * onCreate injects this fragment from a component that is built lazily once. onViewCreated
 * inflates the graph, observes the view model and then pushes the Initial destination.
 * handleDestination then sets onboarding as the start screen, installs the graph with this
 * fragment's arguments and passes the notification URI to the controller.
 */
package com.zaldetra.cart.loyalty.host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.loyalty.R
import app.dialog3.LoyaltyComponent
import app.loyalty.di.LoyaltyComponentProvider
import app.ui.closeBottomSheet
import app.ui.navHostFragment
import app.di4.ViewModelFactory
import javax.inject.Inject
import navigation.setUriSafely
import notification.getNotificationUri

class LoyaltyNavHostFragment : Fragment(R.layout.cart_loyalty_host_fragment), LoyaltyComponentProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: LoyaltyNavHostViewModel by viewModels { viewModelFactory }
    val navHost: NavHostFragment by navHostFragment(R.id.cart_loyalty_nav_host_fragment)
    private val navController: NavController by lazy { navHost.navController }

    /**
     * Built on first use and then reused, so every getInjector call returns the same component
     * instance.
     */
    private val component: LoyaltyComponent by lazy { LoyaltyComponent.create(this) }
    override fun getInjector(): LoyaltyComponent = component

    private lateinit var graph: NavGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the base class's
        // onCreate work and before viewModel is first read.
        getInjector().injectNavHostFragment(this)
        closeBottomSheet()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // graph is lateinit, so it has to be inflated here before any state reaches
        // handleDestination, or that handler would throw.
        graph = navController.navInflater.inflate(R.navigation.cart_loyalty_navigation)
        viewModel.state.observe(viewLifecycleOwner, ::handleDestination)
        // This is set only after the observer is registered and the graph exists.
        viewModel.destination.value = LoyaltyNavHostViewModel.Destination.Initial
    }

    private fun handleDestination(state: LoyaltyNavHostViewModel.Destination) = when (state) {
        is LoyaltyNavHostViewModel.Destination.Initial -> {
            graph.setStartDestination(R.id.cart_loyaltyOnboardingFragment)
            // The fragment's own arguments become the start destination's arguments.
            navController.setGraph(graph, arguments)
            // The URI is applied only after setGraph, because the controller needs a graph to
            // resolve it against.
            navHost.navController.setUriSafely(getNotificationUri())
        }
    }
}
