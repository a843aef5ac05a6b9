package cart.lorlatia;

import javax.inject.Provider;

/**
 * Used by app.di2.PumpCodeRepositoryFactory: the provider of
 * the Velmetro pump API (app.remote.api2.VelmetroApi) the pump code repository is built over. The
 * home graph's pumpapi.PumpApiFactory is one.
 */
public interface VelmetroPumpApiProvider extends Provider {
}
