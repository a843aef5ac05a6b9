package formatting

import java.text.NumberFormat
import java.util.Locale

/**
 * A number in [locale] (pt-BR: "1.234,50") with [fractionDigits] decimals, with or without the
 * thousands dot. Calls that name useGroupSeparator come here; Numbers.kt's formatNumber(digits,
 * currency) keeps the positional calls.
 */
fun Number.formatNumber(fractionDigits: Int, useGroupSeparator: Boolean, locale: Locale = Locale("pt", "BR")): String {
    val format = NumberFormat.getNumberInstance(locale)
    format.minimumFractionDigits = fractionDigits
    format.maximumFractionDigits = fractionDigits
    format.isGroupingUsed = useGroupSeparator
    return format.format(this)
}
