/*
 * Shows the onboarding screen and turns the view model's decisions into navigation. Dependencies
 * are injected in onAttach, which must come before the view model is created lazily in
 * onViewCreated. Once the view exists, the fragment observes two LiveData streams and then asks
 * the view model whether onboarding is needed. Navigation events pop the back stack, move to the
 * nested confirm step or finish the activity. Screen states, which come from an image tap, open
 * one of two global destinations, and each resume also logs analytics.
 */
package com.zaldetra.cart.toll.bravolio.newonboarding

import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.toll.NavGraphDirections
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioNewOnboardingFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import app.analytics7.FirebaseEventParam

class NewOnboardingFragment : Fragment(R.layout.bravolio_new_onboarding_fragment) {

    @Inject
    lateinit var logService: AnalyticsContract

    @Inject
    lateinit var navigator: ViewModelFactory
    val binding by viewBinding(BravolioNewOnboardingFragmentBinding::bind)

    /**
     * Created lazily with the injected factory, so reading it before onAttach has run the injector
     * would hit the uninitialised lateinit navigator.
     */
    private val viewModel: NewOnboardingViewModel by viewModels { navigator }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.get(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from another one logs both events
        // again.
        logService.logFirebase(FirebaseEvents.USER_DID_OPEN_LANDING_PAGE_TOLL, emptyList())
        logService.trackSelect(
            "NewOnboardingFragment",
            "BravoLio Onboarding",
            listOf(
                FirebaseEventParam(
                    getString(R.string.bravolio_title_tutorial_screen),
                    "merchant_type"
                ),
                FirebaseEventParam(
                    getString(R.string.bravolio_title_bravolio),
                    "merchant_name"
                ),
                FirebaseEventParam(
                    "TUTORIAL",
                    "screen_type"
                )
            )
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) { nextStep(it) }
        viewModel.screenState.observe(viewLifecycleOwner) { navigateAfter(it) }
        viewModel.isNeededShowOnboard()

        // A tap marks onboarding seen and then publishes a screen state, which reaches
        // navigateAfter rather than nextStep.
        binding.imageView.setOnClickListener {
            viewModel.checkNextScreen()
        }

        // The primary button closes the whole activity, while the secondary one only pops the
        // activity's fragment back stack.
        binding.primaryButton.setOnClickListener { requireActivity().finish() }

        binding.secondaryButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * The safe call on view skips navigation when the view is already gone, and a null state does
     * nothing.
     */
    private fun navigateAfter(nextscreenState: NewOnboardingViewModel.ScreenState?) {
        when(nextscreenState){
            NewOnboardingViewModel.ScreenState.LoadingState ->
                view?.findNavController()
                    ?.navigate(NavGraphDirections.actionGlobalInviteFriedsActivityFragment())
            NewOnboardingViewModel.ScreenState.ErrorState ->
                view?.findNavController()
                    ?.navigate(NavGraphDirections.actionGlobalConfirmOnboardingFragment())
            null -> Unit
        }
    }

    private fun nextStep(navigationEvent: NewOnboardingViewModel.NavigationEvent?) {
        when (navigationEvent) {
            NewOnboardingViewModel.NavigationEvent.BackEvent -> requireActivity().supportFragmentManager.popBackStack()
            NewOnboardingViewModel.NavigationEvent.NextEvent -> view?.findNavController()
                ?.navigate(R.id.action_newOnboardingFragment_to_confirmOnboardingFragment_nested)
            NewOnboardingViewModel.NavigationEvent.CloseEvent -> requireActivity().finish()
            null -> Unit
        }
    }

}
