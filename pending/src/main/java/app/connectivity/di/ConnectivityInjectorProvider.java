package app.connectivity.di;

/**
 * Gives access to the connectivity injector without exposing its implementation.
 */
public interface ConnectivityInjectorProvider {
    ConnectivityFragmentInjector getConnectivityInjector();
}
