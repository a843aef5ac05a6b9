/*
 * Exposes one event stream under two fields that refer to the same SingleEventLiveData instance.
 */
package app.login.ui;

import androidx.lifecycle.ViewModel;

import app.ui.SingleEventLiveData;

import login.userinfo.UserInfoFormState;

public final class LoginEmailViewModel extends ViewModel {
    public final SingleEventLiveData<UserInfoFormState> events = new SingleEventLiveData<>();
    public final SingleEventLiveData<UserInfoFormState> eventsView = this.events;
}
