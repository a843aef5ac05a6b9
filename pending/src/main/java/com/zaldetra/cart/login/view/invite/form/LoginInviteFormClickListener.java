/*
 * Click handler that hands invite registration to the view model. It reads the form's user info
 * from the fragment, raises the loading flag and launches the registration coroutine in the view
 * model's scope, which is cancelled when the view model is cleared rather than with the fragment's
 * view.
 */
package com.zaldetra.cart.login.view.invite.form;

import kotlin.reflect.KProperty;


import android.view.View;

import invite2.InviteUserInfo;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class LoginInviteFormClickListener implements View.OnClickListener {
    public final LoginInviteFormFragment fragment;

    public LoginInviteFormClickListener(LoginInviteFormFragment loginInviteFormFragment) {
        this.fragment = loginInviteFormFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = LoginInviteFormFragment.delegatedProperties;
        LoginInviteFormFragment fragment = this.fragment;
        LoginInviteFormViewModel viewModel = (LoginInviteFormViewModel) fragment.viewModel.getValue();
        InviteUserInfo userInfo = fragment.getInviteUserInfo();
        // Set before the launch call, on the main thread where setValue must run, so observers see
        // loading at once.
        viewModel.mutableLoading.setValue(Boolean.TRUE);
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                new LoginInviteFormViewModel$registerUserInvite$1(viewModel, userInfo, null), 3);
    }
}
