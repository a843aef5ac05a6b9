/*
 * Shows the details of one offer chosen by the navigation arguments. onAttach runs injection,
 * which supplies the ViewModel factory. onViewCreated then requests the details and passes each
 * state the ViewModel emits to a ServiceOrProductDetailsCollector. loadDetails and navigateBack
 * are public so other code working with this fragment can repeat the request or leave.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.utils.viewBinding
import service.details.ServiceOrProductDetailsFragmentArgs
import service.details.ServiceOrProductDetailsViewModel
import service.details.getDetailsInfo
import injection.requireDealerInjector
import javax.inject.Inject
import viewbinding.ServiceOrProductDetailsFragmentBinding
import app.di4.ViewModelFactory

class ServiceOrProductDetailsFragment : Fragment(R.layout.service_or_product_details_fragment) {
    val binding by viewBinding(ServiceOrProductDetailsFragmentBinding::bind)

    /**
     * The factory lambda is read when viewModel is first used, so eventHandler must already be
     * injected by then.
     */
    val viewModel by viewModels<ServiceOrProductDetailsViewModel> {
        eventHandler
    }

    @Inject
    lateinit var eventHandler: ViewModelFactory

    private val navArgs: ServiceOrProductDetailsFragmentArgs by navArgs()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, because the viewModel lookup reads eventHandler.
        requireDealerInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so coming back to this fragment from the back stack
        // requests the details again.
        loadDetails()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val collector = ServiceOrProductDetailsCollector(this)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and each
        // new view gets its own collector.
        viewModel.state.observe(viewLifecycleOwner) { collector.invoke(it) }
    }

    /**
     * The same mvsOffer and idOffer are sent on every call.
     */
    fun loadDetails() {
        viewModel.getDetailsInfo(navArgs.mvsOffer, navArgs.idOffer)
    }

    /** Leaves the offer (the error alert's close action). */
    fun navigateBack() {
        findNavController().navigateUp()
    }
}
