package bravolio.api;

/**
 * Retrofit service of the toll marketing backend (mkt-prod-bravolio), built in
 * MarketingServiceProvider. No endpoint of it is called yet.
 */
public interface BravoLioApi {
}
