package app.settings;

/**
 * Exposes a AldavoInjector to whoever holds this provider.
 */
public interface InjectorProvider {

	AldavoInjector getInjector();
}
