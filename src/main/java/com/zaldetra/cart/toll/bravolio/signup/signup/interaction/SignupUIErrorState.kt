package com.zaldetra.cart.toll.bravolio.signup.signup.interaction

/** Why the toll sign-up failed, each shown with its own warning. */
enum class SignupUIErrorState {
    CREDIT_CARD_ERROR, GENERIC, INVALID_DATE, INVALID_USER_INFO, INVALID_BIRTHDAY, MARKETPLACE_USER_NOT_FOUND, INVALID_MOTHER_NAME
}
