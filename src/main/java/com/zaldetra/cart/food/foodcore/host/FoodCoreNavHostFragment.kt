/*
 * Picks the first screen of the food feature's nested navigation graph. After inflating the graph,
 * the fragment observes the view model's destination and runs refreshDestination. That method
 * derives a destination from the intent URI, the onboardingPending argument and the onboarding
 * repository's checked state. handleDestination then sets the graph and navigates, or for Loading
 * starts the onboarding activity. A RESULT_OK from that activity toggles the repository and runs
 * refreshDestination again.
 */
package com.zaldetra.cart.food.foodcore.host

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.OnboardingFeature
import com.zaldetra.cart.onboarding.ui.OnboardingActivity
import app.di4.ViewModelFactory
import app.fragment.LazyFragmentValue
import fragment.childFragment
import cart.injection.FragmentVisitor
import javax.inject.Inject
import car.food.navigation.ViewModelOwner

class FoodCoreNavHostFragment : Fragment(2131558751), ViewModelOwner {

    @Inject
    lateinit var featureConfig: ViewModelFactory

    /**
     * Built on first access with the injected factory, so featureConfig must already be set by
     * then.
     */
    private val viewModel by viewModels<FoodCoreNavHostViewModel> { featureConfig }

    private lateinit var graph: NavGraph

    /**
     * Cached after first read; null when the fragment has no activity or the intent carries no
     * data.
     */
    private val uri by lazy { activity?.intent?.data }
    val navHostFragment by childFragment<NavHostFragment>(R.id.food_nav_host_fragment)
    private val navController by lazy { navHostFragment.navController }
    /**
     * False when there are no arguments or the key is absent; read once and cached.
     */
    private val onboardingPending by lazy { arguments?.getBoolean("onboardingPending") ?: false }

    /**
     * The launcher is registered while the fragment is constructed, before it is created. The
     * destination is worked out again only when onboarding returns with RESULT_OK.
     */
    private val onboardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The intro finished (RESULT_OK, the ListenerAdapter case "refresh"es the
            // onboarding repository here): the food onboarding is seen.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onboardingRepository.toggle()
                refreshDestination()
            }
        }

    /**
     * Resolved and cast on the first getViewModel call, then reused.
     */
    private val fragmentVisitor by lazy { LazyFragmentValue(2, this).invoke() as FragmentVisitor }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of the fragment's own creation.
        getViewModel().visitFoodCoreNavHost(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the visitor required by ViewModelOwner, not FoodCoreNavHostViewModel.
     */
    override fun getViewModel(): FragmentVisitor = fragmentVisitor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated before the observer is attached, because handleDestination reads the lateinit
        // graph.
        graph = navController.navInflater.inflate(2131820552)

        viewModel.destination.observe(viewLifecycleOwner, ::handleDestination)
        refreshDestination()
    }

    private fun handleDestination(destination: FoodCoreNavHostViewModel.Destination) {
        when (destination) {
            FoodCoreNavHostViewModel.Destination.Loading -> {
                // Onboarding is launched only when a context is attached; otherwise the graph is
                // set and nothing else happens.
                navController.setGraph(graph, arguments)
                context?.let { safeContext ->
                    onboardingLauncher.launch(
                        OnboardingActivity.createIntent(
                            safeContext,
                            OnboardingConfig(OnboardingFeature.FOOD),
                            null
                        )
                    )
                }
            }
            FoodCoreNavHostViewModel.Destination.Failure -> {
                navController.setGraph(graph, arguments)
                // The start destination is changed on the graph just set, and the navigate call
                // shows that screen.
                graph.setStartDestination(R.id.onboardingFragment)
                navHostFragment.navController.navigate(
                    R.id.onboardingFragment, arguments, null
                )
            }
            FoodCoreNavHostViewModel.Destination.Success -> {
                navController.setGraph(graph, arguments)
                graph.setStartDestination(R.id.foodServiceFragment)
                navHostFragment.navController.navigate(
                    R.id.foodServiceFragment, arguments, null
                )
            }
            // refreshDestination chooses Empty only when onboardingPending is true.
            FoodCoreNavHostViewModel.Destination.Empty -> {
                navController.setGraph(graph, arguments)
                graph.setStartDestination(R.id.onboardingFragment)
                navHostFragment.navController.navigate(
                    R.id.paymentDetailsFragment, arguments, null
                )
            }
        }
    }

    // A restaurant list link opens the list directly; a pending onboarding still replaces it.
    private fun refreshDestination() {
        val pending = onboardingPending
        var state: FoodCoreNavHostViewModel.Destination? = null
        // Only this exact path counts; a URI with no path or a different one leaves state null.
        if (uri?.path == "/food/restaurants/list") {
            state = FoodCoreNavHostViewModel.Destination.Success
        }
        val mutableDestination = viewModel.mutableDestination
        if (state != null) {
            mutableDestination.value = state
        }
        val onboardingRepository = viewModel.onboardingRepository
        // Example: the path matches, the repository is checked and pending is false, so Success is
        // set at once, then Loading is posted and, applied later on the main thread, replaces it.
        // With a match and an unchecked repository, Success stays.
        if (state == null || onboardingRepository.isChecked()) {
            mutableDestination.postValue(
                if (pending) {
                    FoodCoreNavHostViewModel.Destination.Empty
                } else if (onboardingRepository.isChecked()) {
                    FoodCoreNavHostViewModel.Destination.Loading
                } else {
                    FoodCoreNavHostViewModel.Destination.Failure
                }
            )
        }
    }
}
