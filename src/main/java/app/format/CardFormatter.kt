package app.format

/**
 * Used by its caller (the car Aldavo payment's card row):
 * card digits as shown to the user.
 */
object CardFormatter {

    /** The card's last digits behind a mask, e.g. "•••• 1234". */
    @JvmStatic
    fun formatLastDigits(lastDigits: String): String = "•••• $lastDigits"
}
