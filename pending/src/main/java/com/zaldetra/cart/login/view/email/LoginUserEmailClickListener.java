/*
 * Click handler that starts the email step's work as a coroutine in the fragment's lifecycle
 * scope. It hands that work the form binding and fragment captured at construction, and onClick
 * returns at once without waiting for it.
 */
package com.zaldetra.cart.login.view.email;

import scopes.LifecycleScopes;

import kotlin.reflect.KProperty;

import android.view.View;

import app.binding.FormInputBinding;

import kotlinx.coroutines.BuildersKt;

public final class LoginUserEmailClickListener implements View.OnClickListener {
    public final LoginUserEmailFragment fragment;
    public final FormInputBinding binding;

    public LoginUserEmailClickListener(LoginUserEmailFragment loginUserEmailFragment, FormInputBinding formInputBinding) {
        this.fragment = loginUserEmailFragment;
        this.binding = formInputBinding;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = LoginUserEmailFragment.delegatedProperties;
        LoginUserEmailFragment fragment = this.fragment;
        FormInputBinding binding = this.binding;
        // The null context and start arguments take their defaults, so the coroutine runs with the
        // scope's own context.
        BuildersKt.launch$default(LifecycleScopes.lifecycleScope(fragment), null, null,
                new LoginUserEmailFragment$configureListeners$1$2$1(binding, fragment, null), 3);
    }
}
