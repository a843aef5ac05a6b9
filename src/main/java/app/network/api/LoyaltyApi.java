package app.network.api;

/**
 * Used by its callers. The loyalty service's Retrofit
 * interface (https://mkt-prod-loyalty.commercial.backend.example): LoyaltyRepositoryImpl takes it
 * but calls none of its endpoints.
 */
public interface LoyaltyApi {
}
