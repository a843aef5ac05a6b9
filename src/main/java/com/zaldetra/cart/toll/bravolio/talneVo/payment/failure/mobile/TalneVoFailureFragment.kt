/*
 * Shows a payment-failure screen filled from navigation arguments. The error code picks one of two
 * message strings, and the date, licence plate and tag are copied into their text views. The close
 * image, action text and secondary button each get a listener built from an integer code and this
 * fragment.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioTalneVoFailureFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.dispatch.ClickListener
import tag.portability.TalneVoFailureFragmentArgs
import app.cart.providers.own.ClickHandler
import app.cart.providers.own.FragmentClickListener

class TalneVoFailureFragment : Fragment(R.layout.bravolio_tag_portability_failure_fragment) {
    private val binding by viewBinding(BravolioTalneVoFailureFragmentBinding::bind)
    /**
     * navArgs builds TalneVoFailureFragmentArgs from the fragment's arguments bundle on first
     * access.
     */
    private val args: TalneVoFailureFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "1" selects message 1; any other code, such as "2" or "01", shows
        // message 2.
        binding.messageText.text =
            if (args.errorCode == "1") {
                getString(R.string.tag_portability_message_error_1)
            } else {
                getString(R.string.tag_portability_message_error_2)
            }

        // The argument values are shown as passed, with no formatting.
        binding.dateText.text = args.currentDate
        binding.plateText.text = args.licensePlate
        binding.tagText.text = args.tag

        binding.closeImage.setOnClickListener(
            ClickListener(13, this),
        )
        binding.actionText.setOnClickListener(
            ClickHandler(20, this),
        )
        binding.secondaryButton.setOnClickListener(
            FragmentClickListener(22, this),
        )
    }
}
