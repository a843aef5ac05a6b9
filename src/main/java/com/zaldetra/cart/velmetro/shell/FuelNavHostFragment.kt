/*
 * Hosts a navigation container that either jumps straight to a notification deep link or starts
 * the view model's CPF-registration check and passes each resulting state to
 * VelmetroStateObserver. onCreate injects the fragment through the lazily built FuelShellComponent
 * before calling super, so presenter is set before the view model is created. navigateToGraph
 * restarts the global graph at a chosen destination and then forwards any notification link.
 * setBindingVisible shows or hides the loading container.
 */
package com.zaldetra.cart.velmetro.shell

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.velmetro.shell.databinding.FragmentFuelNavHostBinding
import com.zaldetra.cart.utils.viewBinding
import deeplink.navigateToDeepLink
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import app.tracking.CampaignTracker
import shellmodule.FuelShellModule
import android.net.Uri
import app.di2.FuelShellComponent
import app.di2.FuelShellInjector
import javax.inject.Inject
import notification.getNotificationUri
import app.ui.coreFeatureInjector
import app.ui.navHostFragment

class FuelNavHostFragment : Fragment(R.layout.fragment_fuel_nav_host), FuelComponent {

    /**
     * Filled by injectFuelNavHost in onCreate. The view model reads it lazily.
     */
    @Inject
    lateinit var presenter: ViewModelFactory
    val viewModel: VelmetroViewModel by viewModels { presenter }
    private val binding by viewBinding(FragmentFuelNavHostBinding::bind)
    private val component: FuelShellInjector by lazy {
        requireContext().coreFeatureInjector.run {
            FuelShellComponent(
                CampaignTracker(),
                FuelShellModule(),
                this
            )
        }
    }
    val navHost: NavHostFragment by navHostFragment(R.id.container_view)
    val fuelStations = lazy {
        arguments?.getParcelable<Uri>("fuel_station")
    }

    /**
     * Registered during construction, because result launchers must be registered before the
     * fragment is created. Results go to TutorialResultCallback, which is given this fragment.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TutorialResultCallback(this)
    )

    override fun getFuelStore(): FuelShellInjector = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before anything in the
        // creation path can read the view model.
        getFuelStore().apply {
            injectFuelNavHost(this@FuelNavHostFragment)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uri = getNotificationUri()
        // With a notification link, the global graph is set with its default start and the link is
        // opened directly. This skips the registration check and its observer.
        if (uri != null) {
            val graph = navHost.navController.navInflater.inflate(R.navigation.global_graph)
            navHost.navController.setGraph(graph, null)
            navHost.navController.navigate(uri)
        } else {
            // Observation is tied to the view lifecycle before the check starts, so no emitted
            // state is missed.
            viewModel.mutableState.observe(viewLifecycleOwner, ::consume)
            viewModel.isCpfRegistered()
        }

    }

    private fun consume(state: VelmetroViewModel.VelmetroUiState) {
        // A new observer is built for each state, so nothing carries over from one state to the
        // next.
        VelmetroStateObserver(this).invoke(state)
    }

    fun setBindingVisible(visible: Boolean) {
        binding.loadingContainer.isVisible = visible
    }

    fun navigateToGraph(
        id: Int,
        partnerType: String? = null
    ) {
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.global_graph)
        // Changes the start destination only for this inflated copy. When partnerType is given, it
        // becomes a graph-level default argument under that name.
        graph.setStartDestination(id)
        if (partnerType != null) {
            val argument = NavArgument.Builder().setDefaultValue(partnerType)
            graph.addArgument("partnerType", argument.build())
        }
        navHost.navController.setGraph(graph, null)
        // After the new graph is set, the notification link is passed on as well, even when it is
        // null.
        navHost.navController.navigateToDeepLink(getNotificationUri())
    }
}
