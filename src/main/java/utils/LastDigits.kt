package utils

/** The last four characters of a card number (all of it when shorter). */
fun String.lastDigits(): String = takeLast(4)
