/*
 * Shows the onboarding tutorial and marks it as seen when the user taps either button.
 * Dependencies are injected in onAttach, before the lazy view model delegate or the click handlers
 * can read them. The secondary button leaves through back navigation, while the primary one moves
 * to another destination in the nav graph.
 */
package com.zaldetra.cart.velmetro.shell.tutorial.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.utils.viewBinding
import app.di.findFuelShellInjector
import androidx.navigation.fragment.findNavController
import ui.interactor.InteractorViewModel
import javax.inject.Inject
import preferences.TutorialPreferences
import app.di4.ViewModelFactory

class TutorialFragment : Fragment(R.layout.velmetro_onboarding_fragment) {

    /**
     * This delegate is lazy, so the factory is only read on first access, after injection.
     */
    private val viewModel: InteractorViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var tutorialPreferences: TutorialPreferences

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to run before the view is created, because the click handlers use
        // tutorialPreferences.
        injectDependencies()
    }
    private val viewBinding by viewBinding(TutorialFragmentViewBinding())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.secondaryButton.setOnClickListener {
            // The flag is set before leaving, so the tutorial is marked seen on either exit path.
            tutorialPreferences.tutorialAlreadySeen = true
            requireActivity().onBackPressed()
        }

        viewBinding.primaryButton.setOnClickListener {
            tutorialPreferences.tutorialAlreadySeen = true
            findNavController().navigate(R.id.id_0512)
        }
    }

    private fun injectDependencies() {
        findFuelShellInjector(this).injectTutorial(this)
    }

}
