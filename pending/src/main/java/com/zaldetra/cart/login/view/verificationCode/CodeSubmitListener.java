/*
 * Takes the verification code the user entered and launches the configureListeners coroutine step
 * in AuthenticationCodeFragment's lifecycle scope. The step receives the ScrollFormBinding, the
 * fragment and the code. The binding is captured once at construction and reused on every call.
 */
package com.zaldetra.cart.login.view.verificationCode;

import app.binding.ScrollFormBinding;

import app.di.modules.CommonUtils2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CodeSubmitListener implements Function1 {

    public final AuthenticationCodeFragment fragment;
    /**
     * It is captured at construction and passed unchanged to every coroutine this listener
     * launches.
     */
    public final ScrollFormBinding viewModel;

    public CodeSubmitListener(AuthenticationCodeFragment authenticationCodeFragment, ScrollFormBinding verificationCodeViewModel) {
        this.fragment = authenticationCodeFragment;
        this.viewModel = verificationCodeViewModel;
    }

    @Override
    public final Object invoke(Object code) {
        String enteredCode = (String) code;
        KProperty<Object>[] delegatedProperties = AuthenticationCodeFragment.delegatedProperties;
        AuthenticationCodeFragment authenticationCodeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(authenticationCodeFragment, "this$0");
        ScrollFormBinding verificationCodeViewModel = this.viewModel;
        // A null code throws here, so no coroutine is launched for it. An empty string passes this
        // check.
        Intrinsics.checkNotNullParameter(enteredCode, "it");
        // Each call launches a separate coroutine, so two quick submissions start two runs. Both
        // are cancelled when the fragment's lifecycle ends.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(authenticationCodeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthenticationCodeFragment$configureListeners$1$3$1(verificationCodeViewModel, authenticationCodeFragment, enteredCode, null));
        return Unit.INSTANCE;
    }
}
