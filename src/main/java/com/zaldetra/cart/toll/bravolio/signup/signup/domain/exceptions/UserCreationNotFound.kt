package com.zaldetra.cart.toll.bravolio.signup.signup.domain.exceptions

/** The toll user could not be fetched for sign-up. */
class UserCreationNotFound : Exception()
