package app.cart.ui3;

import androidx.lifecycle.ViewModel;

import app.ui.SingleEventLiveData;

public final class PhoneViewModel extends ViewModel {
    public final SingleEventLiveData<PhoneFormState> mutableFormState;
    public final SingleEventLiveData formState;

    {
        // Both fields hold the same instance. Values set through mutableFormState reach observers
        // of formState.
        SingleEventLiveData<PhoneFormState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableFormState = singleEventLiveData;
        this.formState = singleEventLiveData;
    }
}
