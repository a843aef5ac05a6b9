package formatting

import java.text.NumberFormat
import java.util.Locale

/** 1490 cents gives 14.9. */
fun Long.centsToDouble(): Double = this / 100.0

/** pt-BR number with [fractionDigits] decimals ("1.234,50"), with or without the thousands dot. */
fun Double.formatNumber(fractionDigits: Int, useGroupSeparator: Boolean): String {
    val format = NumberFormat.getNumberInstance(Locale("pt", "BR"))
    format.minimumFractionDigits = fractionDigits
    format.maximumFractionDigits = fractionDigits
    format.isGroupingUsed = useGroupSeparator
    return format.format(this)
}
