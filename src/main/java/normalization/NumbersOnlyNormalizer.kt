package normalization

import app.navigation.NavControllerFinder

/** The address form's number sanitizer: keeps the digits of a typed house number ("12-A" -> "12"). */
class NumbersOnlyNormalizer {
    fun sanitize(value: String): String = NavControllerFinder.removeNonDigits(value)
}
