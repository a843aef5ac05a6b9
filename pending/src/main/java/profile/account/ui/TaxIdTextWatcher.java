/*
 * Re-validates the tax id on the profile account edit form after each edit. It sends the freshly
 * read form to the fragment's view model, then sets or clears the error on the tax id input
 * layout.
 */
package profile.account.ui;

import app.ui.TextDateUtilsKt;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;

import ui.binding3.ProfileEditAccountFragmentBinding;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class TaxIdTextWatcher implements TextWatcher {
    public final ProfileEditAccountFragmentBinding binding;
    public final ProfileEditAccountFragment fragment;

    public TaxIdTextWatcher(ProfileEditAccountFragment fragment, ProfileEditAccountFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable p0) {
        ProfileEditAccountFragment.Companion companion = ProfileEditAccountFragment.Companion;
        ProfileEditAccountFragment profileEditAccountFragment = this.fragment;
        ProfileAccountFormData formData = profileEditAccountFragment.getFormData();
        // getFormData may return null, and then neither the view model nor the error state
        // changes.
        if (formData != null) {
            profileEditAccountFragment.getViewModel().onFormChanged(formData);
            // isValidDocument is the same check used for the document number in
            // MultiFieldTextWatcher. A blank tax id counts as not yet entered, so the error
            // appears only for non-blank text the check rejects.
            profileEditAccountFragment.setFieldError(this.binding.taxIdInputLayout, !(TextDateUtilsKt.isValidDocument(formData.taxId) || StringsKt.isBlank(formData.taxId)) ? Integer.valueOf(2132019807) : null);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }
}
