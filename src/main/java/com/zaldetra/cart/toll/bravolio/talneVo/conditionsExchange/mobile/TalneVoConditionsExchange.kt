/*
 * Shows a conditions screen whose close image, conditions checkbox and accept button each get a
 * listener built from this fragment, and whose button starts out enabled only if the checkbox is
 * ticked.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.conditionsExchange.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.clicks.ActionClickListener
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioTalneVoConditionsExchangeFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.dispatch.own.ClickHandler
import app.talnevo.CheckListener
import app.talnevo.ConditionsExchangeArgs

class TalneVoConditionsExchange :
    Fragment(R.layout.bravolio_tag_portability_conditions_exchange_fragment) {
    val binding by viewBinding(BravolioTalneVoConditionsExchangeFragmentBinding::bind)
    val args: ConditionsExchangeArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImage.setOnClickListener(ActionClickListener(13, this))
        binding.checkBox.setOnCheckedChangeListener(CheckListener(this, 0))
        // Listeners are attached before the enabled state is set, and the checkbox is read before
        // the fragment restores view state, which runs after onViewCreated.
        binding.button.setOnClickListener(ClickHandler(13, this))
        // The accept button follows the current state of the conditions checkbox.
        binding.button.isEnabled = binding.checkBox.isChecked
    }
}
