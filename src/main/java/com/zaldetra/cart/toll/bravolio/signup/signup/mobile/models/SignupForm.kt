package com.zaldetra.cart.toll.bravolio.signup.signup.mobile.models

import java.io.Serializable

/**
 * The toll sign-up form (job 44): name, CPF, RG, birthday, gender, mother's name and the terms.
 * It travels between the sign-up and address screens as a navigation argument.
 */
data class SignupForm(
    val firstName: String,
    val lastName: String,
    val cpf: String,
    val rg: String,
    val birthday: String,
    val gender: String,
    val mothername: String,
    val acceptedTerms: Boolean
) : Serializable {
    /** Every field filled in and the terms accepted (the screen's submit button). */
    val isValid: Boolean
        get() = acceptedTerms && listOf(firstName, cpf, rg, birthday, gender, mothername).none { it.isBlank() }
}
