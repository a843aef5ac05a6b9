/*
 * Hosts login on automotive devices by inflating its layout through BaseActivity and serving as
 * the LoginInjectorProvider, so createInjector returns the injector held in the lazy presenter
 * field.
 */
package com.zaldetra.cart.login.automotive;

import kotlin.Lazy;

import kotlin.LazyKt;

import support.SupportInjector;

import app.providers2.own.FactoryDispatcher;

import app.login.di.LoginInjector;

import app.login.di.LoginInjectorProvider;

import base.BaseActivity;

import com.zaldetra.cart.R;

import android.os.Bundle;

public final class LoginAutomotiveActivity extends BaseActivity implements LoginInjectorProvider {
    public static final int DEFAULT_MODE = 0;
    /**
     * The FactoryDispatcher runs only on the first getValue, so every createInjector call returns
     * the same LoginInjector.
     */
    public final Lazy presenter = LazyKt.lazy(new FactoryDispatcher(0, this));

    @Override
    public LoginInjector createInjector() {
        return (LoginInjector) this.presenter.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SupportInjector.inject(this);
    }

    public LoginAutomotiveActivity() {
        super(R.layout.activity_login_automotive);
    }
}
