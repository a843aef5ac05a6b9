/*
 * Serves three screens, casting owner and target to different types depending on kind inside
 * afterTextChanged. On the profile form it re-reads the form, sends it to the view model, and sets
 * or clears the document-number error. On signup it clears the input error and pushes a rebuilt
 * form to its view model. On PIN entry it submits the pump code once the text is full. The before
 * and on callbacks do no work.
 */
package profile.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;

import app.ui.TextDateUtilsKt;

import app.ui.binding2.PinEntryBinding;

import ui.binding2.BravoLioSignupBinding;

import ui.binding3.ProfileEditAccountFragmentBinding;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import kotlin.Unit;

// kind selects the screen: 0 profile document field, 1 BravoLio signup, otherwise pump code entry.
public final class MultiFieldTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Holds the profile fragment for kind 0, the signup binding for kind 1 and the PIN entry
     * binding otherwise. A mismatched pairing throws ClassCastException on the first edit.
     */
    public final Object owner;
    /**
     * Holds the profile binding for kind 0, the signup fragment for kind 1 and the pump code
     * fragment otherwise. Owner and target swap between fragment and binding from kind 0 to kind
     * 1.
     */
    public final Object target;

    public MultiFieldTextWatcher(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    private final void beforeProfileTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onProfileTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSignupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSignupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePumpCodeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPumpCodeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Integer num = null;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
                ProfileEditAccountFragment profileEditAccountFragment = (ProfileEditAccountFragment) owner;
                ProfileAccountFormData formData = profileEditAccountFragment.getFormData();
                if (formData != null) {
                    profileEditAccountFragment.getViewModel().onFormChanged(formData);
                    // The error appears only for a non-blank document number that isValidDocument
                    // rejects. num is still null here, so every other case clears the error.
                    profileEditAccountFragment.setFieldError(((ProfileEditAccountFragmentBinding) target).documentInputLayout, !(TextDateUtilsKt.isValidDocument(formData.documentNumber) || StringsKt.isBlank(formData.documentNumber)) ? Integer.valueOf(2132019804) : num);
                    Unit unit = Unit.INSTANCE;
                    return;
                }
                return;
            case 1:
                ((BravoLioSignupBinding) owner).inputLayout.setError(null);
                KProperty<Object>[] properties = BravoLioSignupFragment.bindingProperties;
                BravoLioSignupFragment bravoLioSignupFragment = (BravoLioSignupFragment) target;
                bravoLioSignupFragment.getViewModel().updateForm(bravoLioSignupFragment.buildSignupForm(null));
                return;
            default:
                PinEntryBinding pinEntryBinding = (PinEntryBinding) owner;
                CharSequence text = pinEntryBinding.pinInputView.getText();
                // Submits only when the length equals the maximum exactly. For example, with a
                // maximum of 4 the fourth digit triggers submission while the first three do not;
                // a null text never submits.
                if (text != null && text.length() == pinEntryBinding.keyboardView.getMaxTextLength()) {
                    PumpCodeCarFragment.submitPumpCode((PumpCodeCarFragment) target);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int currentKind = this.kind;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int currentKind = this.kind;
    }
}
