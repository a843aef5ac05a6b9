package com.zaldetra.cart.login.view.verificationCode;

import functions.Function1;

import runtime.Checks;

import reflect.KProperty;

import cart.protocol.ErrorProtocol;

import app.ui.FragmentUtils;

import core.Unit;

/**
 * Shows an error alert for a failed code request. It passes a reference to the fragment's
 * onRequestNewCode along with the alert.
 */
public final class CodeRequestObserver implements Function1 {

    public final AuthenticationCodeFragment fragment;

    public CodeRequestObserver(AuthenticationCodeFragment authenticationCodeFragment) {
        this.fragment = authenticationCodeFragment;
    }

    @Override
    public final Object invoke(Object errorCode) {
        ErrorProtocol error = (ErrorProtocol) errorCode;
        KProperty<Object>[] delegatedProperties = AuthenticationCodeFragment.delegatedProperties;
        AuthenticationCodeFragment authenticationCodeFragment = this.fragment;
        Checks.checkParameter(authenticationCodeFragment, "this$0");
        // error is checked for null before describe() is called on it.
        Checks.checkNotNull(error);
        AuthenticationCodeFragment$configureObservers$5$1 authenticationCodeFragment$configureObservers$5$1 = new AuthenticationCodeFragment$configureObservers$5$1(0, authenticationCodeFragment, AuthenticationCodeFragment.class, "onRequestNewCode", "onRequestNewCode()V", 0);
        FragmentUtils.showErrorAlertWithMessage(authenticationCodeFragment, error.describe(), null, authenticationCodeFragment$configureObservers$5$1, 2);
        return Unit.INSTANCE;
    }
}
