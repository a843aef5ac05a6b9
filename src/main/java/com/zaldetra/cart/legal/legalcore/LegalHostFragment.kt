/*
 * Hosts the legal navigation graph in a frame and serves as LegalComponentProvider for its
 * content. It injects itself in onCreate. Once the view exists, it binds the frame, observes the
 * navigation view model, seeds its state with Close and asks for a destination.
 */
package com.zaldetra.cart.legal.legalcore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.alert.LegalNavigationViewModel
import app.di4.ViewModelFactory
import app.legal.navigation.NavigationEvent
import app.legal.view.LegalFrameBinding
import app.ui.lazyNavController
import javax.inject.Inject
import legal.di.LegalComponentProvider

internal class LegalHostFragment : Fragment(R.layout.legal_frame), LegalComponentProvider {

    lateinit var binding: LegalFrameBinding

    private val component by lazy { instantiateDagger(applicationGraph) }
    private val viewModel: LegalNavigationViewModel by viewModels { navigator }

    // Resolved lazily from the nav host container
    private val navController by lazyNavController(R.id.my_nav_host)

    /** The nav host's controller, for the navigation callback that swaps its start screen. */
    val hostNavController get() = navController

    @Inject
    lateinit var navigator: ViewModelFactory

    override fun getLegalComponent() = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so navigator is already set whenever viewModel is first
        // resolved.
        getLegalComponent().injectLegalHostFragment(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LegalFrameBinding.bind(requireView())
        viewModel.state.observe(viewLifecycleOwner, handleNavigation())
        // Close is set before findDestination starts, so the observer has a value until the
        // repository emits.
        viewModel.mutableState.value = NavigationEvent.Close.INSTANCE
        viewModel.findDestination()
    }

}
