package app.velmetro.api;

import app.fuel.remote.ShellHistoryRemote;

import coroutines.Continuation;

import http.HttpGet;
import http.PathParam;

public interface CyreDexApi {

    /**
     * The integer history id fills the path placeholder. The call suspends until the result is
     * available.
     */
    @HttpGet("/velmetro-history/shell/{historyId}")
    Object fetchVelmetroHistory(@PathParam("historyId") int id, Continuation<? super ShellHistoryRemote> continuation);

}
