/*
 * Shows the phone-change disclaimer: the fixed steps from ProfileUpdatePhoneDisclaimerStepData in
 * a list, two controls that leave by popping the back stack, and a confirm button handled by
 * PhoneDisclaimerClickListener.
 */
package com.zaldetra.cart.mobile.ui.profile.update

import adapters.CampaignsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.ProfileUpdateUserPhoneDisclaimerFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.profile.ProfileUpdatePhoneDisclaimerStepData
import app.profile.ProfileUpdateStepItem

class ProfileUpdateUserPhoneDisclaimerFragment : Fragment(R.layout.profile_update_user_phone_disclaimer_fragment) {
    private val binding by viewBinding(ProfileUpdateUserPhoneDisclaimerFragmentBinding::bind)
    /**
     * Lazy on the fragment, so one adapter outlives a destroyed view and is attached again when
     * the view is recreated.
     */
    private val adapter: CampaignsAdapter by lazy { CampaignsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        // This button and the icon both only go back; neither confirms.
        binding.button.setOnClickListener { findNavController().popBackStack() }
        binding.icon.setOnClickListener { findNavController().popBackStack() }
        // The listener gets the fragment itself, not the view or binding.
        binding.confirmButton.setOnClickListener(PhoneDisclaimerClickListener(this))
        // Each step is wrapped in a ProfileUpdateStepItem.
        adapter.submitItems(ProfileUpdatePhoneDisclaimerStepData.STEPS.map(::ProfileUpdateStepItem))
    }
}
