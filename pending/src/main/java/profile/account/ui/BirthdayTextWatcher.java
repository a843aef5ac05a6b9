/*
 * Re-validates the birthday field of the profile account edit form after every edit. On each
 * change it reads the whole form from the fragment and passes it to the fragment's view model. It
 * then shows or clears the error on the birthday input layout.
 */
package profile.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;

import ui.binding3.ProfileEditAccountFragmentBinding;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class BirthdayTextWatcher implements TextWatcher {
    public final ProfileEditAccountFragmentBinding binding;
    public final ProfileEditAccountFragment fragment;

    public BirthdayTextWatcher(ProfileEditAccountFragment fragment, ProfileEditAccountFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
        ProfileEditAccountFragment profileEditAccountFragment = this.fragment;
        ProfileAccountFormData formData = profileEditAccountFragment.getFormData();
        // When getFormData returns null, nothing happens: the view model is not told and the field
        // keeps whatever error it had.
        if (formData != null) {
            profileEditAccountFragment.getViewModel().onFormChanged(formData);
            // The error value is passed only when the birthday is non-blank and isBirthdayValid is
            // false. A blank birthday counts as not yet entered, so emptying the field clears the
            // message, and every other case passes null.
            profileEditAccountFragment.setFieldError(this.binding.birthdayInputLayout, !(formData.isBirthdayValid() || StringsKt.isBlank(formData.birthday)) ? Integer.valueOf(2132019790) : null);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
