package formatting

/** A PIX charge's amount as the payment screen shows it: pt-BR currency, "R$ 50,00". */
fun dataFuelActivated(value: Float): String = value.formatFloat(2, true)
