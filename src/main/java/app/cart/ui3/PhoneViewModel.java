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

    /** The number as typed (masked); submitPhoneForm checks it. */
    private String phoneNumber = "";

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Posts the submitted form to formState: a valid Brazilian number as +55 and its digits, or
     * the error the phone field shows.
     */
    @SuppressWarnings("unchecked")
    public final void submitPhoneForm() {
        if (ui.support.PhoneValidator.isValid(phoneNumber)) {
            String digits = phoneNumber.replaceAll("\\D", "");
            formState.setValue(new phone.PhoneFormState.Validated(digits.length() > 11 ? "+" + digits : "+55" + digits));
        } else {
            formState.setValue(new phone.PhoneFormState.Error("Número de celular inválido"));
        }
    }
}
