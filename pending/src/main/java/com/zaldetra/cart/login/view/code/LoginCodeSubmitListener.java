/*
 * Bridges a one-argument callback to a coroutine: each call takes the entered code and launches
 * the fragment's submit work in the fragment's lifecycle scope, passing along the binding, the
 * fragment and the code. The fragment and binding are fixed at construction and shared by every
 * call.
 */
package com.zaldetra.cart.login.view.code;

import scopes.LifecycleScopes;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import binding.CodeFormBinding;

public final class LoginCodeSubmitListener implements Function1 {
    public final LoginCodeFragment fragment;
    public final CodeFormBinding binding;

    public LoginCodeSubmitListener(LoginCodeFragment loginCodeFragment, CodeFormBinding codeFormBinding) {
        this.fragment = loginCodeFragment;
        this.binding = codeFormBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-String argument fails this cast with ClassCastException before anything is
        // launched.
        String code = (String) obj;
        KProperty<Object>[] delegatedProperties = LoginCodeFragment.delegatedProperties;
        LoginCodeFragment fragment = this.fragment;
        CodeFormBinding binding = this.binding;
        BuildersKt.launch$default(LifecycleScopes.lifecycleScope(fragment), null, null,
                new LoginCodeFragment$setupListeners$1$4$1(binding, fragment, code, null), 3, null);
        return Unit.INSTANCE;
    }
}
