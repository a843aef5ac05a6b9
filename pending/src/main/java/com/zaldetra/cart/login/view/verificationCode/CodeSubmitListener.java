package com.zaldetra.cart.login.view.verificationCode;

import app.binding.ScrollFormBinding;

import app.di.modules.CommonUtils2;

import functions.Function1;

import runtime.Checks;

import reflect.KProperty;

import core.Unit;

/**
 * Takes the entered verification code and passes it, together with the view model and the
 * fragment, into a new configureListeners job object. The job is handed off along with the
 * fragment's lifecycle scope.
 */
public final class CodeSubmitListener implements Function1 {

    public final AuthenticationCodeFragment fragment;
    public final ScrollFormBinding viewModel;

    public CodeSubmitListener(AuthenticationCodeFragment authenticationCodeFragment, ScrollFormBinding verificationCodeViewModel) {
        this.fragment = authenticationCodeFragment;
        this.viewModel = verificationCodeViewModel;
    }

    @Override
    public final Object invoke(Object code) {
        // The argument must be a String, or this cast throws.
        String enteredCode = (String) code;
        KProperty<Object>[] delegatedProperties = AuthenticationCodeFragment.delegatedProperties;
        AuthenticationCodeFragment authenticationCodeFragment = this.fragment;
        Checks.checkParameter(authenticationCodeFragment, "this$0");
        ScrollFormBinding verificationCodeViewModel = this.viewModel;
        Checks.checkParameter(enteredCode, "it");
        kotlinx.coroutines.b_2.a(CommonUtils2.getLifecycleScope(authenticationCodeFragment), null, null, new AuthenticationCodeFragment$configureListeners$1$3$1(verificationCodeViewModel, authenticationCodeFragment, enteredCode, null), 3);
        // Returns Unit without waiting; the result of submitting the code is not seen here.
        return Unit.INSTANCE;
    }
}
