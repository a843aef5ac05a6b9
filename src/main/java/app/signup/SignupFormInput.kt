package app.signup

/**
 * One class under several package names (app.signup, signupdata,
 * signupform, model), used by its callers: the toll signup's user data as the back end
 * returns it (UserRemote.toDomain: first name, last name, e-mail, phone and the CPF formatted
 * 000.000.000-00), which the signup screen's UserInfoFetched state carries.
 */
data class SignupFormInput(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val cpf: String,
)
