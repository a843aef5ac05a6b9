package format

/** An 11-digit CPF with its mask ("12345678909" -> "123.456.789-09"); anything else as it is. */
fun String.formatCpf(): String {
    val digits = filter(Char::isDigit)
    if (digits.length != 11) return this
    return "${digits.substring(0, 3)}.${digits.substring(3, 6)}.${digits.substring(6, 9)}-${digits.substring(9)}"
}
