package com.zaldetra.cart.toll.bravolio.signup.signup.data;

import android.content.SharedPreferences;

import registration.RegistrationService;

/**
 * Missing from the first commit; written from its caller (app.di.modules.ViewModelFactory, which
 * builds it over the registration service and the toll preferences): the toll sign-up repository.
 */
public final class SignupRepositoryImpl {
    public final RegistrationService registrationService;
    public final SharedPreferences sharedPrefs;

    public SignupRepositoryImpl(RegistrationService registrationService, SharedPreferences sharedPrefs) {
        this.registrationService = registrationService;
        this.sharedPrefs = sharedPrefs;
    }

    /** The remote side of the sign-up: the registration service itself. */
    public final RegistrationService getRemoteDataSource() {
        return this.registrationService;
    }
}
