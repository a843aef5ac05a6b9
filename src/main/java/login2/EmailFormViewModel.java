package login2;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

public final class EmailFormViewModel extends ViewModel {
    public final SingleEventLiveData<EmailFormState> mutableFormState = new SingleEventLiveData<>();
    /**
     * Same object as mutableFormState, exposed under a second name for observers.
     */
    public final SingleEventLiveData<EmailFormState> formState = this.mutableFormState;

    /** A new input: its form state (valid or not) goes to the observers of formState. */
    public final void emailChanged(String email) {
        this.mutableFormState.setValue(new EmailFormState(email));
    }
}
