package formatting

/** A Float as [formatNumber] writes it: 2 fraction digits by default, pt-BR currency when [currency]. */
fun Float.formatFloat(fractionDigits: Int = 2, currency: Boolean = false): String = formatNumber(fractionDigits, currency)

@JvmName("formatFloatOf")
fun formatFloat(value: Float, fractionDigits: Int = 2, currency: Boolean = false): String = value.formatFloat(fractionDigits, currency)
