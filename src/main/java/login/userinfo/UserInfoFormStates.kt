package login.userinfo

/**
 * UserInfoFormState by the names of its flags, each false unless given (how the sign-up screens
 * build it): the Kotlin form of its constructor with the defaults mask.
 */
fun UserInfoFormState(
    hasEmailError: Boolean = false,
    hasNameError: Boolean = false,
    hasLastNameError: Boolean = false,
    hasPasswordError: Boolean = false,
    hasConfirmPasswordError: Boolean = false,
    hasErrorCode: Boolean = false,
    isDataValid: Boolean = false,
): UserInfoFormState = UserInfoFormState(
    hasEmailError, hasNameError, hasLastNameError, hasPasswordError, hasConfirmPasswordError, hasErrorCode, isDataValid, 0
)
