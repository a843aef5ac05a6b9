package app.password.args;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.ui.SingleEventLiveData;

import login.userinfo.UserInfoFormState;

public final class PasswordViewModel extends ViewModel {
	@NonNull
	public final SingleEventLiveData<UserInfoFormState> events = new SingleEventLiveData<>();
	/**
	 * This is the same object as events, not a copy.
	 */
	public final SingleEventLiveData eventSource = events;
}
