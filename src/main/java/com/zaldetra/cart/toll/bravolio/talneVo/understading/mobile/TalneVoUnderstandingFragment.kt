package com.zaldetra.cart.toll.bravolio.talneVo.understading.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.talneVo.understading.TalneVoUnderstandingViewModel
import com.zaldetra.cart.toll.databinding.BravolioTalneVoUnderstandingFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import injection.localSystemComponent
import javax.inject.Inject
import app.chat.session2.ChatLauncher
import app.di4.ViewModelFactory

/**
 * Tag Portability Understanding scene's UI implementation for mobile devices
 */
class TalneVoUnderstandingFragment : Fragment(R.layout.bravolio_tag_portability_understanding_fragment) {

    /**
     * The factory is read lazily on first access, which comes after onAttach has injected it.
     */
    private val viewModel by viewModels<TalneVoUnderstandingViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var chatLauncher: ChatLauncher

    private val binding by viewBinding(BravolioTalneVoUnderstandingFragmentBinding::bind)

    // Set by the Next button; the chat opens only for a user delivered while this is set.
    private var chatRequested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onViewCreated, which uses both the factory and the chat launcher.
        localSystemComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { chatRequested = it.getBoolean("chat_requested", chatRequested) }

        // click on main image to invoke parent scene
        binding.mbTagPortInfoImage.setOnClickListener {
            findNavController().navigate(R.id.nav_tag_portability)
        }

        // click on Next button to invoke next scene
        binding.mbTagPortInfoButtons.mbTagPortInfoPrimaryButton.setOnClickListener {
            chatRequested = true
            viewModel.startChat()
        }

        // click on Cancel button to terminate use case
        binding.mbTagPortInfoButtons.mbTagPortInfoSecondaryButton.setOnClickListener {
            // Inclusive pop also removes the flow's own destination, leaving the whole use case.
            findNavController().popBackStack(R.id.nav_tag_portability_flow, true)
        }

        // proceed to the next scene once the user is available
        viewModel.uiState.observe(this.viewLifecycleOwner) {
            // The type allows null, but the view model only ever posts a non-null user.
            if (chatRequested) {
                chatRequested = false
                chatLauncher.openChat(requireActivity(), it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("chat_requested", chatRequested)
    }
}
