package com.zaldetra.cart.login.data;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which only passes it on): the login data repository the login use case works on.
 */
public interface LoginRepository {
}
