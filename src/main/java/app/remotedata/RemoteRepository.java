package app.remotedata;

import app.remote.RemoteApi;

/**
 * Missing from the first commit; written from its caller (onboarding2.SwitchingProvider, which
 * builds it over the remote service): the remote repository.
 */
public final class RemoteRepository {
    public final RemoteApi remoteApi;

    public RemoteRepository(RemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }
}
