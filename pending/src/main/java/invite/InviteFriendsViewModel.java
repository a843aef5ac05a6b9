package invite;

import Fq.i_2;

import app.invite2.InviteCodeCampaignFactory;
import app.ui.SingleEventLiveData;
import loyalty.state.LoyaltyListState;

import androidx.lifecycle.P;

public final class InviteFriendsViewModel extends P {
    public final InviteCodeCampaignFactory repository;
    public final SingleEventLiveData<LoyaltyListState> mutableUiState;
    public final SingleEventLiveData uiState;

    public InviteFriendsViewModel(InviteCodeCampaignFactory inviteFriendsRepository) {
        super();
        i_2.f(inviteFriendsRepository, "inviteFriendsRepository");
        this.repository = inviteFriendsRepository;
        // One live data object backs both fields: mutableUiState keeps the element type, and
        // uiState exposes the same object without it.
        SingleEventLiveData<LoyaltyListState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableUiState = singleEventLiveData;
        this.uiState = singleEventLiveData;
    }
}
