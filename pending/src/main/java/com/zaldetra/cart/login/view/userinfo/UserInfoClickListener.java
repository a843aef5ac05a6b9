/*
 * Handles a click on the login user-info screen by launching the coroutine block that
 * LoginUserInfoFragment defines for its setupListeners step, in the fragment's lifecycle scope.
 * The clicked view is ignored.
 */
package com.zaldetra.cart.login.view.userinfo;

import app.di.modules.CommonUtils2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UserInfoClickListener implements View.OnClickListener {

    public final LoginUserInfoFragment fragment;

    public UserInfoClickListener(LoginUserInfoFragment loginUserInfoFragment) {
        this.fragment = loginUserInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyReferences = LoginUserInfoFragment.propertyReferences;
        LoginUserInfoFragment loginUserInfoFragment = this.fragment;
        // Fails with an exception if the listener was built with a null fragment, before any
        // coroutine starts.
        Intrinsics.checkNotNullParameter(loginUserInfoFragment, "this$0");
        // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle ends. Each click launches a new coroutine.
        BuildersKt.launch(CommonUtils2.getLifecycleScope(loginUserInfoFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginUserInfoFragment$setupListeners$1$5$1(loginUserInfoFragment, null));
    }
}
