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

	/** The password form's state as PasswordFragment reads it (events under that name). */
	public final SingleEventLiveData<UserInfoFormState> formState = events;

	/** A typed password: 8 to 16 characters without the forbidden ones makes the form valid. */
	public final void passwordDataChanged(String password) {
		boolean valid = password.length() >= 8 && password.length() <= 16 && !password.matches(".*[<>+|/?*].*");
		events.setValue(new UserInfoFormState(false, false, false, !valid, false, false, valid, 0));
	}
}
