package formats

/**
 * Used by the toll plate screen (LicensePlateViewModel.classifyPlate),
 * which matches a normalized plate (upper case letters and digits) against both: the old Brazilian
 * format (three letters, four digits: "ABC1234") and the Mercosul one (three letters, a digit, a
 * letter, two digits: "ABC1D23").
 */
object PlateFormats {
    val defaultFormat = Regex("[A-Z]{3}[0-9]{4}")
    val mercosulFormat = Regex("[A-Z]{3}[0-9][A-Z][0-9]{2}")
}
