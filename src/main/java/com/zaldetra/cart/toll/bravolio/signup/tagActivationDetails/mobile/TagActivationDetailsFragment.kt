/*
 * Shows tag activation details: when the view is created, it asks the view model to load the
 * default plan and card brand, and it wires each control to a view-model action. It then observes
 * two streams. uiState shows a progress bar while a payment option is pending, and destination
 * emits targets that navigateTo turns into graph navigation or closing the activity. Injection in
 * onAttach must come before viewModel is first read, because the factory is a lateinit field.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile

import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import app.payment4.PaymentOption
import androidx.navigation.fragment.findNavController
import tag.navigation.FromTagActivationDetailsToProcessTagPayment
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel
import com.zaldetra.cart.toll.databinding.TagActivationDetailsFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import tag.navigation.TagActivationDetailsFragmentArgs
import views.setUpText

class TagActivationDetailsFragment : Fragment(R.layout.tag_activation_details_fragment) {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var navigator: AnalyticsContract
    val viewModel: TagActivationDetailsViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(TagActivationDetailsFragmentBinding::bind)
    private val navArgs by navArgs<TagActivationDetailsFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills viewModelFactory before onViewCreated runs, so the lazy viewModel delegate
        // finds the factory set when it first builds the view model.
        FragmentInjector.component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            getDefaultPlan()
            loadCardBrand()
        }

        with(binding) {
            viewCloseIcon.setOnClickListener {
                // This reads the raw argument bundle, not navArgs. If the key is absent,
                // getBoolean returns false, so the close icon sends the user to the dashboard.
                if (requireArguments().getBoolean("returnToAlreadyEnrolled")) viewModel.returnToProfileScreen()
                else viewModel.returnToDashboard()
            }
            viewLocateCarButton.setOnClickListener {
                // The same default applies here: without the flag, this button goes to the
                // profile, which finishes the activity.
                if (requireArguments().getBoolean("isFromIgnitionFlow")) viewModel.returnToDashboard()
                else viewModel.returnToProfileScreen()
            }
            viewExistingPlanSelector.setOnClickListener {
                viewModel.navigateToPlanSelection()
            }
            viewActivationDetailCheckout.setOnClickListener {
                viewModel.checkout()
            }
            viewHeader.setOnClickListener { viewModel.returnToDashboard() }
            setUpText(viewDescription)
            btnSignUp.setOnClickListener {
                viewModel.goToEnrollToday()
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state is PaymentOption.Pending
        }
        viewModel.destination.observe(viewLifecycleOwner, ::navigateTo)
    }

    private fun navigateTo(destination: TagActivationDetailsViewModel.Destination) {
        val navController = findNavController()
        when (destination) {
            TagActivationDetailsViewModel.Destination.DASHBOARD ->
                navController.navigate(R.id.hybridDestinationFragment)
            // The profile sits outside the toll flow: leaving the flow's activity returns to it.
            TagActivationDetailsViewModel.Destination.PROFILE -> requireActivity().finish()
            TagActivationDetailsViewModel.Destination.PLAN_SELECTION ->
                navController.navigate(R.id.bravolio_wallet_container_fragment)
            TagActivationDetailsViewModel.Destination.ENROLL ->
                navController.navigate(R.id.bravoLioSignupFragment)
            // navArgs is a lazy delegate read only here, so the three arguments are parsed on the
            // first payment navigation and then forwarded unchanged to the payment screen.
            TagActivationDetailsViewModel.Destination.PAYMENT -> navController.navigate(
                FromTagActivationDetailsToProcessTagPayment(navArgs.licensePlate, navArgs.tagsLength, navArgs.tagNumber)
            )
        }
    }
}
