package app.fuel;

/**
 * Holds the fuel flow's state. ServiceProviderFactory kind 1 builds a fresh, empty one on every
 * get().
 */
public final class FuelStateHolder {
}
