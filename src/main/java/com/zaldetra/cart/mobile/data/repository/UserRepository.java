package com.zaldetra.cart.mobile.data.repository;

import mobileapi.UserServiceApi;

/**
 * Used by its caller (app.di.modules.RepositoryProviderFactory, which builds it over the
 * graph's api): the user repository over the user service.
 */
public final class UserRepository {
    public final UserServiceApi api;

    public UserRepository(UserServiceApi api) {
        this.api = api;
    }
}
