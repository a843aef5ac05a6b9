/*
 * Shows a plan details screen whose four text views are filled from HTML string resources. One
 * button moves forward in the navigation graph to the car registration step, and the other closes
 * the screen the way a system back press would.
 */
package com.zaldetra.cart.toll.bravolio.signup.planDetails

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioPlanDetailsFragmentBinding
import com.zaldetra.cart.utils.viewBinding

class BravoLioPlanDetailsFragment : Fragment(R.layout.bravolio_plan_details_fragment) {

	/**
	 * Bound to the view inflated from the layout passed to the Fragment constructor, so it is read
	 * only from onViewCreated onward.
	 */
	private val binding: BravolioPlanDetailsFragmentBinding by viewBinding(BravolioPlanDetailsFragmentBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The string resources hold HTML markup, parsed in legacy mode, and this
		// two-argument overload needs API 24 or later.
		binding.titleText.text = Html.fromHtml(getString(R.string.bravolio_plan_details_title), Html.FROM_HTML_MODE_LEGACY)
		binding.tagText.text = Html.fromHtml(getString(R.string.bravolio_plan_tag_title), Html.FROM_HTML_MODE_LEGACY)
		binding.contractText.text = Html.fromHtml(getString(R.string.bravolio_plan_contract_title), Html.FROM_HTML_MODE_LEGACY)
		binding.consultText.text = Html.fromHtml(getString(R.string.bravolio_plan_consult_title), Html.FROM_HTML_MODE_LEGACY)

		binding.nextButton.setOnClickListener {
			findNavController().navigate(R.id.action_bravoLioPlanDetailsFragment_to_bravoLioRegisterCarFragment)
		}

		binding.closeButton.setOnClickListener {
			// Going through the activity's back dispatcher gives any registered back callback the
			// first chance to handle the close before the default back behavior runs.
			requireActivity().onBackPressedDispatcher.onBackPressed()
		}
	}
}
