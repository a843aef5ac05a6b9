/*
 * Hosts the toll onboarding as a three-page pager and acts as the ActionListener that the step
 * pages call into. Each callback logs an analytics event through the view model's logService, then
 * moves the pager or leaves the onboarding. Injection in onAttach must run before the view model
 * is first read, because the view model factory is the injected dependency. In onViewCreated the
 * state observer is registered first. The DefaultVariant state is set afterwards, so the observer
 * builds the pager adapter from it.
 */
package com.zaldetra.cart.toll.bravolio.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioOnboardingFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import onboarding4.OnboardingViewModel
import ui.listeners.ActionListener
import onboarding4.OnboardingPagerAdapter
import ui.listeners.Variants
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingFirstFragment
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingSecondFragment
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingThirdFragment

class OnboardingFragment :
    Fragment(R.layout.bravolio_onboarding_fragment),
    ActionListener {

    /**
     * The factory lambda reads the lateinit dependency, so the first access to viewModel must come
     * after onAttach has injected it.
     */
    private val viewModel by viewModels<OnboardingViewModel> { dependency }

    @Inject
    lateinit var dependency: ViewModelFactory

    val binding by viewBinding(BravolioOnboardingFragmentBinding::bind)

    /**
     * Called by the first step's back icon: logs a back press and hands the back action to the
     * activity, which leaves the onboarding.
     */
    override fun dismiss() {
        viewModel.trackBackPressed()
        activity?.onBackPressed()
    }

    /**
     * Called by the second step's back icon: logs a back press and returns to page 0, the first
     * step.
     */
    override fun refresh() {
        with(binding) {
            viewModel.trackBackPressed()
            viewPager.currentItem = 0
        }
    }

    /**
     * Called by the second step's next button: logs a click with description "Pular" and jumps to
     * page 2, the third step.
     */
    override fun clearSelection() {
        with(binding) {
            viewModel.logService.track(
                AnalyticsEvent.Click(
                    Slug.NAVIGATION,
                    ComponentType.BUTTON,
                    DeviceType.MOBILE,
                    "Toll Onboarding",
                    description = "Pular"
                )
            )
            viewPager.currentItem = 2
        }
    }

    /**
     * visible is true from the skip text on the first and second steps, which logs "Pular". It is
     * false from the third step's start button, which logs "Começar". Both cases then navigate to
     * fragmentFindBank.
     */
    override fun setVisible(visible: Boolean) {
        if (visible) {
            viewModel.logService.track(
                AnalyticsEvent.Click(
                    Slug.NAVIGATION,
                    ComponentType.BUTTON,
                    DeviceType.MOBILE,
                    "Toll Onboarding",
                    description = "Pular"
                )
            )
        } else {
            viewModel.logService.track(
                AnalyticsEvent.Click(
                    Slug.NAVIGATION,
                    ComponentType.BUTTON,
                    DeviceType.MOBILE,
                    "Toll Onboarding",
                    description = "Começar"
                )
            )
        }
        findNavController().navigate(ActionOnlyNavDirections(R.id.fragmentFindBank))
    }

    /**
     * Called with true by the third step's back icon, which logs a back press, and with false by
     * the first step's next button, which logs a "Pular" click. Either way the pager lands on page
     * 1. For example, going back from the third step shows the second step.
     */
    override fun setEnabled(enabled: Boolean) {
        with(binding) {
            if (enabled) {
                viewModel.trackBackPressed()
            } else {
                viewModel.logService.track(
                    AnalyticsEvent.Click(
                        Slug.NAVIGATION,
                        ComponentType.BUTTON,
                        DeviceType.MOBILE,
                        "Toll Onboarding",
                        description = "Pular"
                    )
                )
            }
            viewPager.currentItem = 1
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills dependency after super.onAttach, before onViewCreated touches viewModel.
        FragmentInjector.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state
            .observe(viewLifecycleOwner) { state ->
                // The steps report back to this fragment as their parent, so they are hosted in
                // the child fragment manager.
                if (state is Variants.DefaultVariant) {
                    // Page indices follow this list order: 0 is the first step, 1 the second and 2
                    // the third. These are the numbers the callbacks above assign to currentItem.
                    binding.viewPager.adapter = OnboardingPagerAdapter(
                        listOf(OnboardingFirstFragment(), OnboardingSecondFragment(), OnboardingThirdFragment()),
                        childFragmentManager,
                    )
                }
            }
        // A page view is logged each time the view is created, not once per fragment instance.
        viewModel.logService.track(
            AnalyticsEvent.ViewPage(
                "Toll Onboarding",
                "Tutorial",
                "Toll"
            )
        )
        // The toll onboarding has one set of steps (steps/mobile), which the pager shows.
        val config = Variants.DefaultVariant.INSTANCE
        // Set after the observer is registered, so that observer receives DefaultVariant and
        // installs the adapter.
        viewModel.mutableState.value = config
    }
}
