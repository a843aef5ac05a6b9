package com.zaldetra.cart.toll.bravolio.signup.signup.domain.exceptions

/** The user endpoint answered no user. */
class GetUserNotFound : Exception()
