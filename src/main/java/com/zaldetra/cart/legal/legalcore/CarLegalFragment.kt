/*
 * Shows the legal content screen inside the car alert base and serves as LegalComponentProvider
 * for its content. The component injects the fragment in onAttach, which supplies the factory the
 * navigation view model needs. onViewCreated then binds the view, observes navigation state, seeds
 * it with Close and starts the destination lookup.
 */
package com.zaldetra.cart.legal.legalcore

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.alert.BaseCarAlertFragment
import app.alert.LegalNavigationViewModel
import app.di4.ViewModelFactory
import app.legal.navigation.NavigationEvent
import app.legal.view.LegalContentBinding
import javax.inject.Inject
import legal.di.LegalComponent
import legal.di.LegalComponentProvider

internal class CarLegalFragment : BaseCarAlertFragment(R.layout.legal_content), LegalComponentProvider {

    lateinit var binding: LegalContentBinding

    private val component by lazy { instantiateDagger(applicationGraph) }
    /**
     * Resolved on first use through navigator, so it must not be read before onAttach has run
     * injection.
     */
    private val viewModel: LegalNavigationViewModel by viewModels { navigator }

    @Inject
    lateinit var navigator: ViewModelFactory

    override fun getLegalComponent(): LegalComponent = component

    override fun getLayoutId(): Int =
        R.id.main_container

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLegalComponent().injectCarLegalFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LegalContentBinding.bind(view)
        viewModel.state.observe(viewLifecycleOwner, handleNavigation())
        viewModel.mutableState.value = NavigationEvent.Close.INSTANCE
        viewModel.findDestination()
    }
}
