package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation;


import android.view.View;

import app.login.validation.LoginValidationViewModel;


import ui.binding3.LoginValidationFragmentBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginValidationSendCodeListener implements View.OnClickListener {
    public final LoginValidationFragment fragment;
    /**
     * Holds the view binding, so this listener must not outlive the fragment's view.
     */
    public final LoginValidationFragmentBinding binding;

    public LoginValidationSendCodeListener(LoginValidationFragment loginValidationFragment, LoginValidationFragmentBinding loginValidationFragmentBinding) {
        this.fragment = loginValidationFragment;
        this.binding = loginValidationFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginValidationViewModel viewModel = (LoginValidationViewModel) this.fragment.viewModel$delegate.getValue();
        // The code is read when clicked. String.valueOf turns a null text into the string "null",
        // and empty input is sent as is.
        String code = String.valueOf(this.binding.codeInput.getText());
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginValidationViewModel$sendCodeValidation$1(viewModel, code, null));
    }
}
