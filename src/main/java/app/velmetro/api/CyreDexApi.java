/*
 * Retrofit suspend endpoint that GETs the shell history for an integer id from the host-root path
 * /velmetro-history/shell/{historyId}.
 */
package app.velmetro.api;

import app.fuel.remote.ShellHistoryRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CyreDexApi {

    @GET("/velmetro-history/shell/{historyId}")
    Object fetchVelmetroHistory(@Path("historyId") int id, Continuation<? super ShellHistoryRemote> continuation);

}
