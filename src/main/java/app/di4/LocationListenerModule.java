package app.di4;

/**
 * Used by its caller (addcard.di.MarketingServiceProvider case
 * 9): the module instance whose presence that provider checks before it hands out the
 * NoOpLocationListener. It holds no state.
 */
public final class LocationListenerModule {
}
