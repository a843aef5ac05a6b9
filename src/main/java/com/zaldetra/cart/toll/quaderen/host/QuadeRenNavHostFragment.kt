/*
 * Hosts a navigation graph behind a one-time onboarding gate. onCreate injects dependencies,
 * including the view model factory, before calling super. Once the view exists, a stored
 * preference flag decides whether onboarding runs first. If onboarding has already been seen, the
 * graph is inflated at once; otherwise the onboarding activity is launched, and the graph is set
 * only when that activity returns RESULT_OK.
 */
package com.zaldetra.cart.toll.quaderen.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di4.ViewModelFactory
import app.ui.navHostFragment
import app.cart.providers.FragmentSupplierLambda
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.OnboardingFeature
import com.zaldetra.cart.onboarding.ui.OnboardingActivity
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import onboarding.state.OnboardingViewModel
import toll.quaderen.injection.FragmentInjector
import toll.quaderen.injection.InjectorComponent
import ui.binding2.ActionSwitchBinding

class QuadeRenNavHostFragment : Fragment(R.layout.action_switch), InjectorComponent {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val onboardingViewModel: OnboardingViewModel by viewModels { viewModelFactory }
    private val binding: ActionSwitchBinding by viewBinding(QuadeRenHostBinder)
    private val navHostFragment by navHostFragment(R.id.navHostFragment)
    private val hostArguments by lazy { arguments }
    /**
     * Built on first access and then reused, so every injector call gets the same instance.
     */
    private val component by lazy { FragmentSupplierLambda(15, this).invoke() as FragmentInjector }

    /**
     * Registered during construction, because activity result launchers must be registered before
     * the fragment is created.
     */
    private val onboardingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Any other result code, including a cancel, leaves the graph unset.
                Activity.RESULT_OK -> navigateToGraph(this)
            }
        }

    override fun getFragmentInjector(): FragmentInjector = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that viewModelFactory is assigned before anything reads
        // it.
        getFragmentInjector().injectNavHost(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!onboardingViewModel.onboardingPreferences.prefs.getBoolean("onboarding_sem_parar", false)) {
            onboardingLauncher.launch(
                OnboardingActivity.createIntent(
                    requireContext(), OnboardingConfig(OnboardingFeature.SEM_PARAR), null
                )
            )
        } else {
            navigateToGraph(this)
        }
    }

    companion object {
        fun navigateToGraph(fragment: QuadeRenNavHostFragment) {
            val navInflater = fragment.navHostFragment.navController.navInflater
            val navGraph = navInflater.inflate(R.navigation.sem_parar_navigation)
            // Overrides the start destination declared in the navigation XML, and the host's
            // arguments are handed to that start screen.
            navGraph.setStartDestination(R.id.nav_quadeRenFragment)
            fragment.navHostFragment.navController.setGraph(navGraph, fragment.arguments)
        }
    }
}
