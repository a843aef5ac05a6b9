package app.data.remote

/**
 * Missing from the first commit; written from its callers (CardsApi.fetchCards, read by the home
 * DashboardRepository): the AEM cards document, whose cards field holds the dashboard cards as a
 * JSON string (DashboardRepository sanitizes and parses it).
 */
data class CardsInfoRemote(val cards: String? = null)
