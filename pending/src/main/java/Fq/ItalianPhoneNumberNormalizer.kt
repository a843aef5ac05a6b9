package Fq

/** The address form's number sanitizer: keeps the digits of a typed house number ("12-A" -> "12"). */
class ItalianPhoneNumberNormalizer {
    fun sanitize(value: String): String = value.filter(Char::isDigit)
}
