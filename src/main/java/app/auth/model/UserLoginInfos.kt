package app.auth.model

/** A UserLoginInfo with some fields replaced (how the login screens update the one LoginViewModel keeps). */
fun UserLoginInfo.copy(
    name: String = this.name,
    lastName: String = this.lastName,
    email: String = this.email,
    password: String = this.password,
    confirmPass: String = this.confirmPass,
    codeForgotPassword: String = this.codeForgotPassword,
): UserLoginInfo = UserLoginInfo(name, lastName, email, password, confirmPass, codeForgotPassword)
