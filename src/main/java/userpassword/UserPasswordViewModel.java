package userpassword;

import androidx.lifecycle.ViewModel;

import app.ui.SingleEventLiveData;

import login.userinfo.UserInfoFormState;

public final class UserPasswordViewModel extends ViewModel {
    /**
     * events below is this same instance, exposed without the type parameter.
     */
    public final SingleEventLiveData<UserInfoFormState> mutableEvents = new SingleEventLiveData<>();
    public final SingleEventLiveData<UserInfoFormState> events = mutableEvents;

    /**
     * Continue on the new password: the form is checked once more (8 to 16 characters, none of
     * the forbidden ones, the confirmation equal) and its state posted to events.
     */
    public final void onTapContinue(String password, String confirmation) {
        boolean passwordValid = password.length() >= 8 && password.length() <= 16 && !password.matches(".*[<>+|/?*].*");
        boolean confirmationValid = !confirmation.trim().isEmpty() && confirmation.equals(password);
        mutableEvents.setValue(new UserInfoFormState(false, false, false, !passwordValid, !confirmationValid, false, passwordValid && confirmationValid, 0));
    }
}
