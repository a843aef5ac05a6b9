package app.tracking;

/**
 * Used by app.di2.PumpCodeRepositoryFactory and the fuel
 * graph's providers that take it: the fuel network module instance. It holds no state; the home
 * graph's fuelmodule.FuelModule is one.
 */
public class CampaignTracker {
}
