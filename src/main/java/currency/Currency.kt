package currency

import formatting.formatNumber

/** The amount in reais, pt-BR currency: 12.5 gives "R$ 12,50". */
fun Number.formatCurrency(): String = formatNumber(2, true)
