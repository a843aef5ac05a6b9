/*
 * Holds the invite screen's repository and its UI state. One SingleEventLiveData is created and
 * exposed twice, as mutableUiState and as uiState. It is also handed to the
 * InviteCodeStateLiveData, so all three fields share one state stream.
 */
package invite;

import kotlin.jvm.internal.Intrinsics;

import app.invite2.InviteCodeCampaignFactory;
import app.ui.SingleEventLiveData;
import loyalty.state.LoyaltyListState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.state.InviteCodeState;
import app.state.InviteCodeStateLiveData;

public final class InviteFriendsViewModel extends ViewModel {
    /**
     * This is the same object as inviteRepository; both are set from the constructor argument.
     */
    public final InviteCodeCampaignFactory repository;
    public final SingleEventLiveData<LoyaltyListState> mutableUiState;
    public final SingleEventLiveData uiState;
    /** The repository under the name the invite screen reads. */
    public final InviteCodeCampaignFactory inviteRepository;
    /** Set by the screen; each value is also published to uiState (see InviteCodeStateLiveData). */
    public final MutableLiveData<InviteCodeState> inviteCodeState;

    public InviteFriendsViewModel(InviteCodeCampaignFactory inviteFriendsRepository) {
        super();
        Intrinsics.checkNotNullParameter(inviteFriendsRepository, "inviteFriendsRepository");
        this.repository = inviteFriendsRepository;
        // Because only one instance is made, anything posted through mutableUiState is what
        // observers of uiState see.
        SingleEventLiveData<LoyaltyListState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableUiState = singleEventLiveData;
        this.uiState = singleEventLiveData;
        this.inviteRepository = inviteFriendsRepository;
        this.inviteCodeState = new InviteCodeStateLiveData(singleEventLiveData);
    }
}
