package formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * pt-BR currency ("R$ 1.234,50") when [currency], else the default locale's plain number; given
 * [useGroupSeparator], a pt-BR number with exactly [fractionDigits] decimals, with or without the
 * thousands dot ("1.234,50").
 */
fun Number.formatNumber(fractionDigits: Int = 2, currency: Boolean = false, useGroupSeparator: Boolean? = null): String {
    val numberFormat = if (currency) NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        else if (useGroupSeparator != null) NumberFormat.getNumberInstance(Locale("pt", "BR")) else NumberFormat.getInstance()
    numberFormat.minimumFractionDigits = fractionDigits
    if (useGroupSeparator != null) {
        numberFormat.maximumFractionDigits = fractionDigits
        numberFormat.isGroupingUsed = useGroupSeparator
    }
    return numberFormat.format(this)
}

@JvmName("formatNumberOf")
fun formatNumber(value: Number, fractionDigits: Int, currency: Boolean): String = value.formatNumber(fractionDigits, currency)

/** 123456 cents gives "R$ 1.234,56". */
fun Long.formatCents(): String = (this / 100.0).formatNumber(2, true)

@JvmName("formatCentsOf")
fun formatCents(cents: Long): String = cents.formatCents()

/** 123456 cents gives 1234.56. */
fun Long.centsToDouble(): Double = this / 100.0

@JvmName("centsToDoubleOf")
fun centsToDouble(cents: Long): Double = cents.centsToDouble()
