package com.zaldetra.cart.mobile.ui.invite

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.analytics4.AnalyticsService
import app.analytics6.EventProperty
import app.invitation.model.InvitationCode
import app.state.InviteCodeState
import com.zaldetra.cart.R
import com.zaldetra.cart.invite.InviteCodeCampaign
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug
import invite.InviteFriendsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Tracks a tap on the invite screen under [origin] (a navigation click). */
fun AnalyticsService.logEvent(origin: String) =
    track(AnalyticsEvent.Click(Slug.NAVIGATION, ComponentType.BUTTON, DeviceType.MOBILE, origin, AnalyticsEvent.MerchantType.TOOL.type))

/** Fetches the user's invite code again (the error warning's retry): Loading, then Success or Error. */
fun InviteFriendsViewModel.loadInvitationCode() {
    inviteCodeState.value = InviteCodeState.Loading
    viewModelScope.launch {
        inviteRepository.getInvitationCode(InviteCodeCampaign.BRAVOLIO)
            .catch { inviteCodeState.value = InviteCodeState.Error }
            .collect { inviteCodeState.value = InviteCodeState.Success(it) }
    }
}

/** The invite screen's actions. */
object InviteFriendsFragmentDirections {
    /** To the list of friends who used the code. */
    fun toInviteHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_inviteFriends_to_inviteHistory)
}

/** The share button: the invite text with the code through the system share sheet, then tracked. */
class InviteShareListener(
    private val fragment: Fragment,
    private val invitationCode: InvitationCode,
    private val analytics: AnalyticsService,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val code = invitationCode.code
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.invite_friends_share_text, code))
        }
        fragment.startActivity(Intent.createChooser(intent, fragment.activity?.getString(R.string.invite_friends_share_title)))
        analytics.track(
            AnalyticsEvent.Click(
                Slug.SHARE, ComponentType.BUTTON, DeviceType.MOBILE, "CC Share Invitation Code",
                AnalyticsEvent.MerchantType.TOOL.type, "BravoLio share invitation code", "TOOL",
                listOf(EventProperty.InviteCode(code)),
            )
        )
    }
}
