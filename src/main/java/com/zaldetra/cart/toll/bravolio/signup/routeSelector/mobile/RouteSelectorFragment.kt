/*
 * Shows the route selector screen, whose route image picks its next destination from the
 * navigation arguments. Two buttons open the plan details and the garage. Each time the view is
 * created, it also stores an onboarding preference and starts the portability flag check.
 */
package com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.routeselector.args.RouteSelectorFragmentArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.RouteSelectorViewModel
import com.zaldetra.cart.toll.databinding.RouteSelectorFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import javax.inject.Inject

class RouteSelectorFragment : Fragment(R.layout.route_selector_fragment) {
	@Inject
	lateinit var presenter: ViewModelFactory

	private val navArgs: RouteSelectorFragmentArgs by navArgs()

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Must run here, before the viewModels delegate first calls its factory lambda in
		// onViewCreated, because reading presenter before injection would throw.
		FragmentInjector.get(this).inject(this)
	}

	private val binding: RouteSelectorFragmentBinding by viewBinding(RouteSelectorFragmentBinding::bind)
	private val viewModel: RouteSelectorViewModel by viewModels { presenter }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.routeImage.setOnClickListener {
			findNavController().navigate(
				when {
					navArgs.hasCar.not() -> R.id.action_routeSelectorFragmentDefault_to_garageNoVehicleFragment
					navArgs.hasAutomaticPayment -> R.id.action_routeSelectorFragmentDefault_to_signatureInformationFragment
					else -> R.id.action_routeSelectorFragmentDefault_to_bravoLioTagFragment
				}
			)
		}

		binding.planDetailsButton.setOnClickListener {
			findNavController().navigate(R.id.bravolioPlanDetailsDistributionFragment)
		}

		binding.garageButton.setOnClickListener {
			findNavController().navigate(R.id.action_routeSelectorFragmentDefault_to_navigation_garage)
		}

		// Runs on every view creation and writes the same true value each time, and apply() saves
		// it asynchronously.
		viewModel.onboardingPreferences.prefs.edit().putBoolean("onboarding_sem_parar", true).apply()

		viewModel.getPortabilityFlag()
	}

}
