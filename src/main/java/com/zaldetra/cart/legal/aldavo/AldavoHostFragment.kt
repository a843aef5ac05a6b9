/*
 * Hosts the Aldavo flow inside a nested navigation host and picks where that flow starts. onCreate
 * injects dependencies through a lazily built component before anything reads viewModel.
 * onViewCreated then observes the view model's LiveData and asks it for a start screen, passing
 * the deep-link path. A start event either launches onboarding, which finishes the host activity
 * when it returns, or inflates the aldavo graph with the chosen start destination.
 */
package com.zaldetra.cart.legal.aldavo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.legal.aldavo.databinding.AldavoHostFragmentBinding
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.OnboardingFeature
import com.zaldetra.cart.onboarding.ui.OnboardingActivity
import com.zaldetra.cart.utils.viewBinding
import app.ui.navHostFragment
import app.ui.showBrandAlert
import app.settings.InjectorProvider
import app.settings.AldavoInjector
import app.settings.AldavoComponent
import app.packageinfo.FragmentInjector
import utils.FragmentUtils
import dependencies.Dependencies

class AldavoHostFragment : Fragment(R.layout.fragment_container_aldavo), InjectorProvider {

    lateinit var viewModel: AldavoViewModel

    /**
     * Read once on first use: the path of the launching intent's data, or null when there is no
     * data or no activity.
     */
    private val deepLinkUri by lazy {
        activity?.intent?.data
    }

    private val binding by viewBinding(AldavoHostFragmentBinding::bind)

    /**
     * Registered as a property initializer so it exists before the fragment is created; the result
     * code is ignored and the activity always finishes.
     */
    private val onboardingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        requireActivity().finish()
    }

    private val component: AldavoInjector by lazy { AldavoComponent(FragmentInjector(), FragmentUtils(), Dependencies.from(this)) }

    override fun getInjector(): AldavoInjector {
        return component
    }

    private val navHostFragment by navHostFragment(R.id.nav_host_fragment)

    /**
     * The theme must be set before super.onAttach so views inflated for this screen pick up
     * AldavoTheme; onDetach puts AppTheme back.
     */
    override fun onAttach(context: Context) {
        context.setTheme(R.style.AldavoTheme)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected members are set before any lifecycle code
        // uses them.
        getInjector().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        requireContext().setTheme(R.style.AppTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.showDeprecatedAlert.observe(viewLifecycleOwner) { show ->
            binding.progressBar.isVisible = show
        }

        viewModel.events.observe(viewLifecycleOwner) {
            val start = when (it) {
                is AldavoViewModel.AldavoStartScreen.GarageEvent -> {
                    context?.let { context ->
                        val intent = OnboardingActivity.createIntent(
                            context,
                            OnboardingConfig(OnboardingFeature.ALDAVO),
                            null
                        )
                        onboardingLauncher.launch(intent)
                    }
                    // Leaves the observer early, so the nested graph is left unchanged while
                    // onboarding runs.
                    return@observe
                }
                is AldavoViewModel.AldavoStartScreen.CarRegistrationEvent -> {
                    // Written into the fragment's own arguments, which setGraph below hands to the
                    // start destination; nothing is stored when arguments is null.
                    arguments?.putBoolean("isFromDeeplink", it.isFromDeeplink)
                    R.id.car_registration_graph
                }
                is AldavoViewModel.AldavoStartScreen.FinishEvent -> {
                    R.id.aldavo_finish
                }
            }
            if (it != AldavoViewModel.AldavoStartScreen.GarageEvent) {
                viewModel.checkShouldShowDeprecatedAlert()
            }
            // Throws ClassCastException if the delegate returns anything other than a
            // NavHostFragment.
            val navController = (navHostFragment as NavHostFragment).navController
            val graph = navController.navInflater.inflate(R.navigation.aldavo)
            // The start destination is set on the freshly inflated graph before setGraph, so each
            // event rebuilds navigation from the chosen screen.
            graph.setStartDestination(start)
            navController.setGraph(graph, arguments)
        }

        viewModel.hasVehicles.observe(viewLifecycleOwner) { hasVehicles ->
            if (hasVehicles) {
                showBrandAlert()
            }
        }

        // Called after all observers are attached.
        findStartDestination()
    }

    private fun findStartDestination() {
        viewModel.findStartDestination(deepLinkUri?.path)
    }
}
