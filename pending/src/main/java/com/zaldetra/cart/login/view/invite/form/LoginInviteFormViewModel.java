/*
 * Holds the invite form's state streams: a one-off action stream, a one-off result stream and a
 * loading flag, plus the holder used for invite registration. Each public read field is the same
 * object as its mutable twin, so a value set through one is seen through the other.
 */
package com.zaldetra.cart.login.view.invite.form;

import app.ui.SingleEventLiveData;

import login.InviteLoginHolder;

import app.login.invite.InviteUserFormState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoginInviteFormViewModel extends ViewModel {
    public final InviteLoginHolder inviteInteractor;
    public final SingleEventLiveData<InviteAction> mutableActions;
    public final SingleEventLiveData<InviteUserFormState> mutableResult;
    public final MutableLiveData<Boolean> mutableLoading;

    public final SingleEventLiveData<InviteAction> actions;

    public final SingleEventLiveData<InviteUserFormState> result;

    public final MutableLiveData<Boolean> loading;

    /**
     * The two fixed actions are each a single shared instance, so they can be compared by
     * identity.
     */
    public static abstract class InviteAction {

        public static final class DismissInviteError extends InviteAction {
            public static final DismissInviteError INSTANCE = new DismissInviteError();
        }

        public static final class SubmitInvite extends InviteAction {
            public static final SubmitInvite INSTANCE = new SubmitInvite();
        }
    }

    public LoginInviteFormViewModel(InviteLoginHolder inviteInteractor) {
        this.inviteInteractor = inviteInteractor;
        SingleEventLiveData<InviteAction> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableActions = singleEventLiveData;
        this.actions = singleEventLiveData;
        SingleEventLiveData<InviteUserFormState> singleEventLiveData2 = new SingleEventLiveData<>();
        this.mutableResult = singleEventLiveData2;
        this.result = singleEventLiveData2;
        // Created without an initial value, so loading reads null until the first setValue.
        this.mutableLoading = new MutableLiveData<>();
        this.loading = this.mutableLoading;
    }
}
