package lists

import app.billing.BillingEvent
import app.ui.DateFormatter
import billing2.BillingItem
import formatting.formatCents

/** Toll statements as the dashboard's rows: kind, description, "dd/MM/yyyy HH:mm", amount in reais; debits are subtractions. */
fun List<BillingEvent>.toArrayList(): ArrayList<BillingItem> =
    mapTo(ArrayList(size)) {
        BillingItem(
            eventTypeLabel(it.eventType),
            it.description.orEmpty(),
            it.eventDate?.let { date -> DateFormatter.formatWithPattern(date, "dd/MM/yyyy HH:mm") },
            formatCents(it.amount),
            !it.isCredit
        )
    }

/** The statement kinds the toll back end sends, as the app shows them; others in sentence case. */
fun eventTypeLabel(eventType: String?): String = when (eventType) {
    null -> ""
    "TOLL" -> "Pedágio"
    "PARKING" -> "Estacionamento"
    "RECHARGE" -> "Recarga"
    "MONTHLY_FEE" -> "Mensalidade"
    "TAG_PURCHASE" -> "Compra de tag"
    else -> eventType.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
