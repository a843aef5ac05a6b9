package core

import app.navigation.NavControllerFinder

/** The postal-code normalizer: keeps the digits of what was typed ("01310-100" -> "01310100"). */
class PostalCodeNormalizer {
    fun normalize(value: String): String = NavControllerFinder.removeNonDigits(value)
}
