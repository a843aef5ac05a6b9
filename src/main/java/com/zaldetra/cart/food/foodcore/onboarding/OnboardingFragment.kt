/*
 * Shows the food onboarding screen: the fragment is injected when it attaches, an analytics select
 * event is sent on each resume, and once the view exists the binding is touched and the bottom
 * navigation is hidden.
 */
package com.zaldetra.cart.food.foodcore.onboarding

import app.analytics7.FirebaseEventParam
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.FoodOnboardingFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.foodComponent
import javax.inject.Inject
import app.lifecycle.SharedViewModel
import app.analytics7.AnalyticsTracker
import ui.hideBottomNavigationView

class OnboardingFragment : Fragment(R.layout.food_onboarding_fragment) {
    private val binding by viewBinding(FoodOnboardingFragmentBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    /**
     * The factory is read only on first access to viewModel, so viewModelFactory must already be
     * injected or the lateinit access throws.
     */
    private val viewModel: SharedViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        },
    )

    private val args by lazy { arguments }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any view or resume callback, so both lateinit fields are set
        // when later code reads them.
        foodComponent(this).visitOnboarding(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from another screen, so one visit can log
        // several events.
        analyticsService.trackSelect(
            "OnboardingFragment",
            "Onboarding Food",
            listOf(FirebaseEventParam("TUTORIAL", "screen_type"))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Access the binding early so the layout's views are bound
        binding

        super.onViewCreated(view, savedInstanceState)
        hideBottomNavigationView()
    }
}
