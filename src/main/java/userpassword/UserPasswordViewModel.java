package userpassword;

import androidx.lifecycle.ViewModel;

import app.ui.SingleEventLiveData;

import login.userinfo.UserInfoFormState;

public final class UserPasswordViewModel extends ViewModel {
    /**
     * events below is this same instance, exposed without the type parameter.
     */
    public final SingleEventLiveData<UserInfoFormState> mutableEvents = new SingleEventLiveData<>();
    public final SingleEventLiveData events = mutableEvents;
}
