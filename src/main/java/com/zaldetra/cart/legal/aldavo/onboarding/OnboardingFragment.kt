/*
 * Hosts the onboarding layout and turns its step events into navigation. Injection in `onAttach`
 * must come before the lazily created view model is used, first in `onCreate`, which logs a cancel
 * event. `onViewCreated` wires the step listener and a pager of three dialog pages. Close pops the
 * grandparent navigation. Skip and finish both mark first access done, log their outcome and
 * navigate home.
 */
package com.zaldetra.cart.legal.aldavo.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import jobs.DependencyInjector
import steps.CartActionListener
import steps.StepChangeListener as OnboardingStepListener
import com.zaldetra.cart.components.onboarding.OnboardingEvent
import com.zaldetra.cart.components.onboarding.OnboardingLayout
import com.zaldetra.cart.legal.aldavo.R
import com.zaldetra.cart.legal.aldavo.findGrandparentNavController
import app.ui.binding3.OnboardingBinding
import app.di4.ViewModelFactory
import app.dialog2.ActionsDialogFragment
import app.dialog2.InfoDialogFragment
import app.dialog2.OptionsDialogFragment
import javax.inject.Inject
import benefits.ui.TabsPagerAdapter
import app.ui.collapseBottomSheet
import onboarding2.OnboardingViewModel
import androidx.navigation.fragment.NavHostFragment

class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    /**
     * This is set in `onAttach`. Touching `viewModel` before then fails because this field is
     * still uninitialized.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    val cartActionListener: CartActionListener
        get() = layout.onboardingLayout.controller

    /**
     * A new binding is built on every access. It works only while the view exists, because
     * `requireView()` throws otherwise.
     */
    private val layout: OnboardingBinding
        get() = OnboardingBinding(requireView() as OnboardingLayout)

    private inner class StepChangeListener : OnboardingStepListener {
        override fun onStepChanged(step: OnboardingEvent) {
            // Close leaves without marking first access done. Skip and finish differ only in the
            // event they log.
            when (step) {
                is OnboardingEvent.CloseEvent -> findGrandparentNavController()?.popBackStack()
                is OnboardingEvent.SkipEvent -> setStepCompleted(false)
                is OnboardingEvent.FinishEvent -> setStepCompleted(true)
            }
        }
    }

    private val stepListener: StepChangeListener = StepChangeListener()

    // Marks the onboarding as done, logs how it ended and leaves for the home screen.
    private fun setStepCompleted(completed: Boolean) {
        viewModel.onboardingInteractor.apply {
            // First access is marked done for both outcomes, so a skip also ends onboarding.
            onboardingRepository.markFirstAccessDone()
            if (completed) {
                eventLog.onSuccess()
            } else {
                eventLog.onFailure()
            }
        }

        // This uses this fragment's own nav controller, while close uses the grandparent's.
        NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_homeFragment))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before `onCreate`, which is the first place `viewModel` is read.
        DependencyInjector.get(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs each time the fragment is created, so a cancel is logged before any success or
        // failure.
        viewModel.onboardingInteractor.apply { eventLog.onCancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.onboardingLayout.apply {
            stepChangeListener = stepListener
            // The pages live in this fragment's child fragment manager and follow its lifecycle.
            pager.adapter = TabsPagerAdapter(arrayListOf(ActionsDialogFragment(), InfoDialogFragment(), OptionsDialogFragment()), this@OnboardingFragment)
        }
        collapseBottomSheet()
    }
}
