package app.remote;

/**
 * Missing from the first commit; written from its caller (onboarding2.SwitchingProvider, which
 * only passes it on): the remote service the remote repository reads.
 */
public interface RemoteApi {
}
