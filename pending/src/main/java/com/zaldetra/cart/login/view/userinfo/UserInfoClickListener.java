package com.zaldetra.cart.login.view.userinfo;

import app.di.modules.CommonUtils2;

import runtime.Checks;

import reflect.KProperty;

import android.view.View;

import kotlinx.coroutines.b_2;

/**
 * Every tap builds a new setupListeners job object with the fragment's lifecycle scope, and no
 * isRemoving check is made first.
 */
public final class UserInfoClickListener implements View.OnClickListener {

    public final LoginUserInfoFragment fragment;

    public UserInfoClickListener(LoginUserInfoFragment loginUserInfoFragment) {
        this.fragment = loginUserInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] propertyReferences = LoginUserInfoFragment.propertyReferences;
        LoginUserInfoFragment loginUserInfoFragment = this.fragment;
        Checks.checkParameter(loginUserInfoFragment, "this$0");
        b_2.a(CommonUtils2.getLifecycleScope(loginUserInfoFragment), null, null, new LoginUserInfoFragment$setupListeners$1$5$1(loginUserInfoFragment, null), 3);
    }
}
