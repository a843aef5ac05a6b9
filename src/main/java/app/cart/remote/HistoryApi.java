/*
 * Retrofit API with one suspending GET that fetches one page of history entries, sending page and
 * pageSize as query parameters.
 */
package app.cart.remote;

import app.data.remote.HistoryRemote;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ui.support.PagedListRemote;

public interface HistoryApi {
    @GET(value = "v2/history")
    Object fetchHistory(@Query(value = "page") int page, @Query(value = "pageSize") int pageSize, Continuation<? super PagedListRemote<HistoryRemote>> continuation);
}
