package app.state

import androidx.lifecycle.MutableLiveData
import app.invitation.model.InvitationCode
import loyalty.state.LoyaltyListState

/** Where the invite screen's own code stands: being fetched, failed, or fetched. */
sealed class InviteCodeState {
    object Loading : InviteCodeState()
    object Error : InviteCodeState()
    data class Success(val code: InvitationCode) : InviteCodeState()
}

/**
 * The invite code state as the screen sets it; every value is also published to [uiState] as the
 * LoyaltyListState the screen's renderer (InviteStateHandler) draws.
 */
class InviteCodeStateLiveData(private val uiState: MutableLiveData<LoyaltyListState>) : MutableLiveData<InviteCodeState>() {
    override fun setValue(value: InviteCodeState?) {
        super.setValue(value)
        uiState.value = when (value) {
            is InviteCodeState.Success -> LoyaltyListState.SuccessState(value.code)
            InviteCodeState.Error -> LoyaltyListState.ErrorState.INSTANCE
            else -> LoyaltyListState.LoadingState.INSTANCE
        }
    }
}
