package delivery

/**
 * Missing from the first commit; written from UserAddressCollector (DordaRel tag delivery): the
 * receiver's full name and CPF.
 */
data class UserInfo(
    val name: String,
    val cpf: String,
)
