package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation;

import ak.o_2;

import android.view.View;

import app.login.validation.LoginValidationViewModel;

import kotlinx.coroutines.b_2;

import ui.binding3.LoginValidationFragmentBinding;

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
        b_2.a(o_2.p(viewModel), null, null, new LoginValidationViewModel$sendCodeValidation$1(viewModel, code, null), 3);
    }
}
