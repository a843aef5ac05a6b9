/*
 * Sets up the invite-friends screen. Injection in onAttach supplies the view model factory and
 * analytics. onViewCreated then passes uiState values to an InviteStateHandler, wires the close
 * and share buttons, and bolds or colours part of the title and subtitle. Last, it starts the
 * invitation-code request in the view model's scope, which writes Loading, then Success for each
 * emitted code or Error into inviteCodeState.
 */
package com.zaldetra.cart.mobile.ui.invite

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics4.AnalyticsService
import app.di4.ViewModelFactory
import app.state.InviteCodeState
import injection.requireHomeInjector
import invite.InviteFriendsViewModel
import com.zaldetra.cart.invite.InviteCodeCampaign
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ui.binding.InviteFriendsFragmentBinding

class InviteFriendsFragment : Fragment(R.layout.invite_friends_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy and reads viewModelFactory only on first access, so injection in
     * onAttach must happen before anything touches viewModel.
     */
    val viewModel: InviteFriendsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analytics: AnalyticsService

    val binding: InviteFriendsFragmentBinding by viewBinding(InviteFriendsFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; onViewCreated and the click handlers rely on them already
        // being set.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inviteStateHandler = InviteStateHandler(this)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment itself survives.
        viewModel.uiState.observe(viewLifecycleOwner) { inviteStateHandler.invoke(it) }

        with(binding) {
            btClose.setOnClickListener { findNavController().navigateUp() }
            ivShare.setOnClickListener { navigateToHistory() }

            val fullText = getString(R.string.invite_friends_empty_list_title)
            val whatToStyle = getString(R.string.invite_friends_empty_list_highlight_bold)
            // The highlight must occur inside the full text, because indexOf returns -1 when it
            // does not and setSpan rejects a negative start.
            val startIdxBold = fullText.indexOf(whatToStyle)
            val spannable = SpannableString(fullText)
            // The span covers [start, start + length), so a highlight of length 9 found at index 7
            // styles characters 7 to 15.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIdxBold,
                whatToStyle.length + startIdxBold,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTitle.text = spannable

            val fullText2 = getString(R.string.invite_friends_empty_list_subtitle)
            val whatToStyle2 = getString(R.string.invite_friends_empty_list_subtitle_highlight_green)
            // Only the first occurrence of the highlight gets the span; the same precondition
            // holds as for the title.
            val startIdxBold2 = fullText2.indexOf(whatToStyle2)
            val spannable2 = SpannableString(fullText2)
            spannable2.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Bold_Green),
                startIdxBold2,
                whatToStyle2.length + startIdxBold2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSubTitle.text = spannable2

        }

        // Show loading, then publish the invitation code or switch to the error state
        viewModel.inviteCodeState.value = InviteCodeState.Loading
        // catch handles only failures from the upstream flow, and after an error no Success
        // follows.
        viewModel.viewModelScope.launch {
            viewModel.inviteRepository.getInvitationCode(InviteCodeCampaign.BRAVOLIO)
                .catch { viewModel.inviteCodeState.value = InviteCodeState.Error }
                .collect { viewModel.inviteCodeState.value = InviteCodeState.Success(it) }
        }

    }

    private fun navigateToHistory() {
        // The event is logged before navigation, so it is recorded even if the navigate call
        // throws.
        analytics.logEvent("invite_friends_history_click")
        findNavController().navigate(InviteFriendsFragmentDirections.toInviteHistory())
    }
}
