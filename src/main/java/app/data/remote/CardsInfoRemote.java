package app.data.remote;

/**
 * The AEM answer of CardsApi.fetchCards, whose "cards" field holds
 * the home dashboard cards document as a JSON string (read by DashboardRepository through
 * sanitizeJson and DashboardCardWrapperRemote).
 */
public final class CardsInfoRemote {
    public final String cards;

    public CardsInfoRemote(String cards) {
        this.cards = cards;
    }
}
