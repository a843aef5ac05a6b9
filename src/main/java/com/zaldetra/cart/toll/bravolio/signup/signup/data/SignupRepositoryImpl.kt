package com.zaldetra.cart.toll.bravolio.signup.signup.data

import android.content.SharedPreferences
import app.signup.SignupFormInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import registration.RegistrationService
import source.StateSource

/**
 * Used by its callers (app.di.modules.ViewModelFactory and
 * ServiceFactories, which build it over the registration service and the toll preferences; the
 * sign-up view model, which reads it as a StateSource; GetUserBlock, its fetch): the toll sign-up
 * repository. Its source is the marketplace user, fetched by GetUserBlock on each collection.
 */
class SignupRepositoryImpl(
    @JvmField val registrationService: RegistrationService,
    @JvmField val sharedPrefs: SharedPreferences
) : StateSource {

    /** The remote side of the sign-up: the registration service itself. */
    val remoteDataSource: RegistrationService
        get() = registrationService

    override fun getSource(): Flow<SignupFormInput> = flow {
        with(GetUserBlock(this@SignupRepositoryImpl)) { invoke() }
    }
}
