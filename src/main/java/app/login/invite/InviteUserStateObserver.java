/*
 * Reacts to invite actions from the form's view model: a SubmitInvite action navigates to the next
 * destination, and any other action shows a red warning dialog whose single button dismisses it.
 */
package app.login.invite;

import app.navigation.NavControllerFinder;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormFragment;
import com.zaldetra.cart.login.view.invite.form.LoginInviteFormViewModel;

public final class InviteUserStateObserver implements Observer {
    public final LoginInviteFormFragment fragment;

    public InviteUserStateObserver(LoginInviteFormFragment loginInviteFormFragment) {
        this.fragment = loginInviteFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        LoginInviteFormViewModel.InviteAction inviteAction = (LoginInviteFormViewModel.InviteAction) obj;
        // SubmitInvite is matched by equals against its INSTANCE, so every other action, whatever
        // its subtype, falls through to the warning.
        if (inviteAction.equals(LoginInviteFormViewModel.InviteAction.SubmitInvite.INSTANCE)) {
            NavControllerFinder.findNavController(fragment).navigate(new ActionOnlyNavDirections(2131363070));
            // Returning here keeps the warning from also appearing after a successful submit.
            return;
        }
        CartWarning.Builder builder = new CartWarning.Builder();
        String string = fragment.getString(2132019150);
        builder.title = string;
        String string2 = fragment.getString(2132019149);
        builder.message = string2;
        builder.setBarColor(CartWarning.BarColor.RED);
        builder.iconRes = 2131231393;
        CartWarning dialog = builder.build();
        String string3 = fragment.getString(2132017724);
        // The primary action only dismisses the dialog; Unit.INSTANCE is the return value the
        // Kotlin function type requires.
        dialog.setPrimaryAction(string3, warning -> { warning.dismiss(); return Unit.INSTANCE; });
        // The dialog goes on the activity's fragment manager, and requireActivity throws
        // IllegalStateException if the fragment is not attached to an activity.
        FragmentManager parentFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        dialog.show(parentFragmentManager, null);
    }
}
