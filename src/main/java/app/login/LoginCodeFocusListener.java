/*
 * Logs one analytics event, for screen InsertCodeScreen with a LOGIN_CODE_TEXT user-action
 * parameter, each time the watched view gains focus.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import app.analytics7.FirebaseEventParam;

import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import kotlin.collections.CollectionsKt;

public final class LoginCodeFocusListener implements View.OnFocusChangeListener {
    public final LoginCodeFragment fragment;

    public LoginCodeFocusListener(LoginCodeFragment loginCodeFragment) {
        this.fragment = loginCodeFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus logs nothing, so focusing, leaving and focusing again logs two events.
        if (hasFocus) {
            LoginCodeFragment loginCodeFragment = this.fragment;
            Intrinsics.checkNotNullParameter(loginCodeFragment, "<this>");
            loginCodeFragment.getLog().logEvent("InsertCodeScreen", "LoginCodeFragment", CollectionsKt.listOf(new FirebaseEventParam("LOGIN_CODE_TEXT", "User_action")));
        }
    }
}
