/*
 * Renders each InviteUserFormState onto the invite form: the continue button is enabled only for a
 * valid form, and each of the four input layouts shows its error string when its flag is set.
 */
package app.login.invite;

import androidx.lifecycle.Observer;

import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;

import app.binding.LoginInviteFormFragmentBinding;

public final class InviteUserFormObserver implements Observer {
    public final LoginInviteFormFragment fragment;

    public InviteUserFormObserver(LoginInviteFormFragment loginInviteFormFragment) {
        this.fragment = loginInviteFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginInviteFormFragment loginInviteFormFragment = this.fragment;
        InviteUserFormState inviteUserFormState = (InviteUserFormState) obj;
        LoginInviteFormFragmentBinding binding = loginInviteFormFragment.getBinding();
        binding.continueButton.setEnabled(inviteUserFormState.isValidForm);
        // Every field is set on every emission, with null when its flag is false, so this method
        // leaves no earlier error text in place.
        binding.nameInputLayout.setError(inviteUserFormState.hasInvalidName ? loginInviteFormFragment.getResources().getString(2132019209) : null);
        binding.lastNameInputLayout.setError(inviteUserFormState.hasInvalidLastName ? loginInviteFormFragment.getResources().getString(2132019212) : null);
        binding.emailInputLayout.setError(inviteUserFormState.hasInvalidEmail ? loginInviteFormFragment.getResources().getString(2132019206) : null);
        binding.phoneInputLayout.setError(inviteUserFormState.hasInvalidPhone ? loginInviteFormFragment.getResources().getString(2132019707) : null);
    }
}
