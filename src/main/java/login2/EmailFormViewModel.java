package login2;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

public final class EmailFormViewModel extends ViewModel {
    public final SingleEventLiveData<EmailFormState> mutableFormState = new SingleEventLiveData<>();
    /**
     * Same object as mutableFormState, exposed under a second name for observers.
     */
    public final SingleEventLiveData formState = this.mutableFormState;
}
