package app.provided;

/**
 * Used by its caller (onboarding2.SwitchingProvider, which
 * hands it on from its holder module): the service a module provides.
 */
public interface ProvidedService {
}
