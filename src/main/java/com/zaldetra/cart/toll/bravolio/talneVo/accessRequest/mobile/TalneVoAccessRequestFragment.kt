/*
 * Shows an access request screen and routes the user from it: back returns to the previous screen,
 * continue opens the tags-available destination, and declining clears the back stack down to the
 * graph's start destination.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.accessRequest.mobile

import app.talnoren.TalneVoAccessListener
import app.talnoren.TalneVoAccessRequestFragmentArgs
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioTalneVoAccessRequestFragmentBinding
import com.zaldetra.cart.utils.viewBinding

class TalneVoAccessRequestFragment : Fragment(R.layout.bravolio_tag_portability_access_request_fragment) {

    private val binding by viewBinding(BravolioTalneVoAccessRequestFragmentBinding::bind)

    val navArgs by navArgs<TalneVoAccessRequestFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            back.setOnClickListener {
                findNavController().popBackStack()
            }
            // Taps on links inside the content text go to a listener built with this fragment.
            content.setOnHtmlLinkClickListener(TalneVoAccessListener(this@TalneVoAccessRequestFragment))
            btnContinue.setOnClickListener {
                // Passes tagsLength and fromDashboard from this screen's arguments unchanged to
                // the next destination.
                findNavController().navigate(app.talnoren
                    .FromTalneVoAccessRequestToTagsAvailable(navArgs.tagsLength, navArgs.fromDashboard))
            }
            btnNotContinue.setOnClickListener {
                // The false argument keeps the start destination on the stack, so only the screens
                // above it are removed.
                findNavController().popBackStack(findNavController().graph.startDestinationId, false)
            }
        }
    }
}
