package com.zaldetra.cart.login.data;

import loginapi.LoginApi;

/**
 * Used by its caller (app.di.modules.DataProviderFactory,
 * which builds it over the login service): the login repository.
 */
public final class LoginRepositoryImpl implements LoginRepository {
    public final LoginApi api;

    public LoginRepositoryImpl(LoginApi api) {
        this.api = api;
    }
}
