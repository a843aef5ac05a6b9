package app.cardinsert

import com.zaldetra.cart.log.analytics.AnalyticsEvent

/** Hears how each card insertion ended (InsertCardTracker turns it into an analytics event). */
interface CardInsertListener {
    fun logCardInsert(cardBrand: String, cardInsertStatus: AnalyticsEvent.InsertCard.CardInsertStatus)
}
