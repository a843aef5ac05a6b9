/*
 * Click listener for the login validation screen that reads the PIN typed into pinInput and passes
 * it to the view model's sendCodeValidation.
 */
package com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation;


import android.view.View;



import ui.binding3.LoginValidationFragmentBinding;

public final class LoginValidationSendCodeListener implements View.OnClickListener {
    public final LoginValidationFragment fragment;
    public final LoginValidationFragmentBinding binding;

    public LoginValidationSendCodeListener(LoginValidationFragment loginValidationFragment, LoginValidationFragmentBinding loginValidationFragmentBinding) {
        this.fragment = loginValidationFragment;
        this.binding = loginValidationFragmentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginValidationViewModel viewModel = this.fragment.getViewModel();
        // The text is read at click time and sent as typed, with no trimming or length check here;
        // String.valueOf gives the text "null" if getText() returns null.
        String code = String.valueOf(this.binding.pinInput.getText());
        viewModel.sendCodeValidation(code);
    }
}
