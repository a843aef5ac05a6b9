/*
 * Receives an ErrorProtocol reported while requesting a verification code and shows it in an error
 * alert on AuthenticationCodeFragment. The alert is also given a reference to the fragment's
 * onRequestNewCode method. The value passed to invoke must be an ErrorProtocol, and a null value
 * fails the non-null check before any alert appears.
 */
package com.zaldetra.cart.login.view.verificationCode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import cart.protocol.ErrorProtocol;

import app.ui.FragmentUtils;

import kotlin.Unit;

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
        Intrinsics.checkNotNullParameter(authenticationCodeFragment, "this$0");
        Intrinsics.checkNotNull(error);
        // This is a bound function reference to onRequestNewCode on this fragment, so the alert
        // can call that method without holding the fragment's API directly.
        AuthenticationCodeFragment$configureObservers$5$1 authenticationCodeFragment$configureObservers$5$1 = new AuthenticationCodeFragment$configureObservers$5$1(0, authenticationCodeFragment, AuthenticationCodeFragment.class, "onRequestNewCode", "onRequestNewCode()V", 0);
        // The message text comes from error.describe(). The third argument is null, so only the
        // onRequestNewCode reference is supplied as a callback.
        FragmentUtils.showErrorAlertWithMessage(authenticationCodeFragment, error.describe(), null, authenticationCodeFragment$configureObservers$5$1, 2);
        return Unit.INSTANCE;
    }
}
