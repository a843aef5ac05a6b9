package delivery

/**
 * Used by UserAddressCollector (DordaRel tag delivery): the
 * receiver's full name and CPF.
 */
data class UserInfo(
    val name: String,
    val cpf: String,
)
