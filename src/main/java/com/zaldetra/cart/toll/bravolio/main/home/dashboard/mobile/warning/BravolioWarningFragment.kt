/*
 * Shows one of three warnings picked by a navigation argument, filling the title, description and
 * both button labels from that enum constant's string resources. Injection runs at attach, before
 * the view is built. Back and the secondary button share navigateToNext, while the primary button
 * gets a ClickHandler built with this fragment.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bravolio.navigation.BravolioWarningFragmentArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum
import com.zaldetra.cart.toll.databinding.BravolioWarningFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.packageinfo.FragmentInjector

class BravolioWarningFragment : Fragment(R.layout.bravolio_warning_fragment) {

    private val binding by viewBinding(BravolioWarningFragmentBinding::bind)
    val navArgs by navArgs<BravolioWarningFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolve the warning to show from the navigation argument
        val warningType = when (navArgs.warningType) {
            // Being an expression with no else branch, the when must name every enum constant, so
            // adding a constant fails compilation until it gets a branch here.
            BravolioWarningEnum.BRAVOLIO_ONBOARDING_WARNING -> BravolioWarningEnum.BRAVOLIO_ONBOARDING_WARNING
            BravolioWarningEnum.BRAVOLIO_REQUEST_TAG_WARNING -> BravolioWarningEnum.BRAVOLIO_REQUEST_TAG_WARNING
            BravolioWarningEnum.BRAVOLIO_ACTIVATE_TAG_WARNING -> BravolioWarningEnum.BRAVOLIO_ACTIVATE_TAG_WARNING
        }

        binding.run {
            // Each enum field is a string resource id, resolved with getString for the current
            // configuration.
            tvWarning.text = getString(warningType.title)
            tvWarningDescription.text = getString(warningType.message)
            btAction.text = getString(warningType.primaryButtonText)
            btSecondaryAction.text = getString(warningType.secondaryButtonText)
            // Back and the second button go to the tags listing, with no arguments; the primary
            // button of the activate-tag warning goes on to the licence plate screen.
            ivBack.setOnClickListener { navigateToNext() }
            btAction.setOnClickListener(app.cart.providers.own.ClickHandler(5, this@BravolioWarningFragment))
            btSecondaryAction.setOnClickListener { navigateToNext() }
        }
    }

    fun navigateToNext() {
        // navigate throws if this action is not reachable from the current destination, so this
        // must run while the warning is the current destination.
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_bravolioWarningFragment_to_tagsListingDestination))
    }
}
