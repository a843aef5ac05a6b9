/*
 * Click handler for the register-user-info screen. It reads the CPF and first-name fields from the
 * fragment's binding, records an analytics event through the view model's log service, then hands
 * the collected info to RegisterUserInfoLaunchers to start the update.
 */
package com.zaldetra.cart.user.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.home.data.RegisterUserInfo;


import android.view.View;

import app.ui.binding4.FragmentRegisterUserInfoBinding;

import app.register.user.RegisterUserInfoViewModel;

import com.zaldetra.cart.log.firebase.FirebaseEvents;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterUserInfoClickListener implements View.OnClickListener {
    public final RegisterUserInfoFragment fragment;

    public RegisterUserInfoClickListener(RegisterUserInfoFragment fragment) {
        // The fragment is not checked here; a null one only fails when a click arrives.
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterUserInfoFragment registerUserInfoFragment = this.fragment;
        // Throws NullPointerException on the click if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(registerUserInfoFragment, "this$0");
        RegisterUserInfoViewModel viewModel = registerUserInfoFragment.getViewModel();
        FragmentRegisterUserInfoBinding binding = registerUserInfoFragment.getBinding();
        // The text is read at click time, so it reflects whatever the user has typed by then; the
        // CPF comes first, then the first name.
        RegisterUserInfo userInfo = new RegisterUserInfo(String.valueOf(binding.cpfEt.getText()), String.valueOf(binding.firstNameEt.getText()));
        FirebaseEvents events = FirebaseEvents.LEGAL_DID_FINISH_USER_DATA_UPDATE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The event is logged with no parameters and before the update starts, so it is recorded
        // whether or not the update later succeeds.
        viewModel.logService.logFirebase(events, emptyList);
        RegisterUserInfoLaunchers.launchUpdateUser(viewModel, userInfo);
    }
}
