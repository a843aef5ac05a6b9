/*
 * Responds to the start button on the login welcome screen. Unless the fragment is being removed,
 * it launches the fragment's checkDestination coroutine in the lifecycle scope. It then records a
 * WelcomeScreen analytics event, which is logged even when the coroutine was skipped.
 */
package com.zaldetra.cart.login.view.start;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import app.di.modules.own.CommonUtils2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartClickListener implements View.OnClickListener {

    public final LoginStartFragment fragment;

    public StartClickListener(LoginStartFragment loginStartFragment) {
        this.fragment = loginStartFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyReferences = LoginStartFragment.propertyReferences;
        LoginStartFragment loginStartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginStartFragment, "this$0");
        // A fragment that is already being removed does not start the checkDestination coroutine.
        if (!loginStartFragment.isRemoving()) {
            BuildersKt.launch(CommonUtils2.getLifecycleScope(loginStartFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStartFragment$checkDestination$1(loginStartFragment, null));
        }
        AnalyticsTracker log = loginStartFragment.log;
        // log must be assigned on the fragment before any click reaches here, otherwise this
        // throws UninitializedPropertyAccessException.
        if (log == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            throw null;
        }
        // The event is tagged with the screen name, the fragment name and one FirebaseEventParam.
        log.trackEvent("WelcomeScreen", "LoginStartFragment", CollectionsKt.listOf(new FirebaseEventParam("LOGIN_WELCOME_START", "User_action")));
    }
}
