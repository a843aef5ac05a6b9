package app.auth;

/**
 * Used by its caller (app.factory.features.FeatureProviderFactory,
 * which hands on the signed-in session that AuthRepository holds): the session type; the caller
 * reads no member of it.
 */
public interface AuthSession {
}
