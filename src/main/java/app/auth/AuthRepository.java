package app.auth;

/**
 * Used by its caller (app.factory.features.FeatureProviderFactory,
 * which provides the session this repository holds): the holder of the signed-in session.
 */
public class AuthRepository {
    /** The current session; null while nobody is signed in. */
    public AuthSession session;
}
