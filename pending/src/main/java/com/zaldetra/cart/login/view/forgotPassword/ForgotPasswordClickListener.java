/*
 * Click handler for the forgot-password form. It makes the binding's loading view visible, then
 * launches the fragment's request coroutine in the fragment's lifecycle scope with the same
 * binding and fragment. The loader appears synchronously on the click, before the coroutine has
 * run.
 */
package com.zaldetra.cart.login.view.forgotPassword;

import scopes.LifecycleScopes;

import app.navigation.NavControllerFinder;

import kotlin.reflect.KProperty;

import android.view.View;

import app.binding.ExtendedFormBinding;

import kotlinx.coroutines.BuildersKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ExtendedFormBinding binding;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ExtendedFormBinding extendedFormBinding, ForgotPasswordFragment forgotPasswordFragment) {
        this.binding = extendedFormBinding;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = ForgotPasswordFragment.delegatedProperties;
        ExtendedFormBinding binding = this.binding;
        ForgotPasswordFragment fragment = this.fragment;
        // 0 is View.VISIBLE; it is set before the launch so the loader shows even if the coroutine
        // is delayed.
        binding.loadingView.setVisibility(0);
        NavControllerFinder.findNavController(fragment);
        BuildersKt.launch$default(LifecycleScopes.lifecycleScope(fragment), null, null,
                new ForgotPasswordFragment$configureListeners$1$6$1(binding, fragment, null), 3);
    }
}
