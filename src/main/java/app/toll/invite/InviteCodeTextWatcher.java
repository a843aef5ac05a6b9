/*
 * Enables the submit button on the invite-code screen only while the entered code has at least
 * three characters. It works through the fragment's view binding. Only afterTextChanged acts; the
 * other two callbacks are empty.
 */
package app.toll.invite;

import kotlin.reflect.KProperty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment;

import com.zaldetra.cart.toll.databinding.BravolioIndicationCodeFragmentBinding;

public final class InviteCodeTextWatcher implements TextWatcher {
    public final BravolioIndicationCodeFragmentBinding binding;
    public final BravoLioIndicationCodeFragment fragment;

    public InviteCodeTextWatcher(BravolioIndicationCodeFragmentBinding invitationCodeBinding, BravoLioIndicationCodeFragment fragment) {
        this.binding = invitationCodeBinding;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // For example, "ab" has length 2 and disables the button, while "abc" enables it. A null
        // Editable becomes the string "null", which counts as four characters.
        boolean isCodeLongEnough = String.valueOf(editable).length() >= 3;
        View nextButton = this.binding.submitButton;
        InviteFriendsViewModel inviteFriendsViewModel = this.fragment.getViewModel();
        nextButton.setEnabled(isCodeLongEnough);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
