/*
 * Hosts the garage navigation flow. onCreate injects dependencies through the component that this
 * fragment also provides to its children. onViewCreated inflates the nav graph, observes the view
 * model and seeds it with WelcomeGarage. Each state the observer receives sets the start
 * destination, installs the graph with the arguments and applies any notification URI.
 */
package com.zaldetra.cart.garage.host

import navigation.setUriSafely
import app.ui.callbacks.DispatchLambda
import app.ui.closeBottomSheet
import extensions.fragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import app.di4.ViewModelFactory
import notification.getNotificationUri
import garage.injection.GarageInjector
import garage.injection.GarageInjectorProvider

class GarageNavHostFragment : Fragment(R.layout.garage_nav_host), GarageInjectorProvider {
    @Inject
    lateinit var injector: ViewModelFactory

    private val navController by lazy { navHostFragment.navController }

    val navHostFragment: NavHostFragment by fragment(R.id.garage_nav_host_fragment)

    private val component by lazy { DispatchLambda(24, this).invoke() as GarageInjector }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injector is set before viewModel is first read.
        // This call also creates the lazy component.
        getGarageInjector().injectGarageNavHost(this)
        closeBottomSheet()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflating the nav graph for our nav host
        graph = navController.navInflater.inflate(R.navigation.garage_nav_host_graph)

        viewModel.state.observe(viewLifecycleOwner){ handleDestination(it as GarageHostViewModel.HostState) }
        // The state is set after observing, so the observer installs the graph. This relies on
        // graph already being inflated above.
        viewModel.mutableState.value = GarageHostViewModel.HostState.WelcomeGarage.instance
    }

    private lateinit var graph: NavGraph

    private val viewModel: GarageHostViewModel by viewModels { injector }

    override fun getGarageInjector(): GarageInjector = component

    private fun handleDestination(destination: GarageHostViewModel.HostState){
        val bundle = arguments
        when (destination) {
            // Welcome Garage
            is GarageHostViewModel.HostState.WelcomeGarage -> {
                graph.setStartDestination(R.id.welcome_garage)
                // The fragment's arguments become the start destination's arguments. The URI is
                // applied only once the graph is set.
                navController.setGraph(graph, bundle)
                navHostFragment.navController.setUriSafely(this.getNotificationUri())
            }
        }

    }
}
