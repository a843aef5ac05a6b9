/*
 * ViewModel that holds an invite-code repository and a single-event LiveData of registration
 * state.
 */
package app.toll.invite;

import kotlin.jvm.internal.Intrinsics;

import app.registration2.RegistrationState;

import app.invite2.InviteCodeCampaignFactory;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

public final class InviteFriendsViewModel extends ViewModel {
    public final InviteCodeCampaignFactory inviteFriendsRepository;
    public final SingleEventLiveData<RegistrationState> mutableState;
    public final SingleEventLiveData state;

    public InviteFriendsViewModel(InviteCodeCampaignFactory inviteFriendsRepository) {
        Intrinsics.checkNotNullParameter(inviteFriendsRepository, "inviteFriendsRepository");
        this.inviteFriendsRepository = inviteFriendsRepository;
        SingleEventLiveData<RegistrationState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        // state and mutableState point to the same object, so values set on one are seen through
        // the other. state is declared with a raw type.
        this.state = singleEventLiveData;
    }
}
