/*
 * Declares Retrofit endpoints for tags as Kotlin suspend functions, with the Continuation
 * parameter standing for the suspension. Three GET calls return parsed bodies and one POST
 * disables tags. The leading slashes make each path resolve from the host root of the base URL.
 */
package app.tags.network;

import app.tag.remote.DashboardRemote;
import app.tag.remote.TagDisableRequest;
import app.tag.remote.TagRemote;
import app.tag.remote.TagRequestRemote;

import java.util.List;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;

public interface TagApi {

    @GET("/v1/dashboards")
    Object getDashboard(Continuation<? super DashboardRemote> $completion);

    @GET("/v1/tags")
    Object getTags(Continuation<? super List<TagRemote>> $completion);

    @GET("/v1/tag-requests")
    Object getTagRequests(Continuation<? super TagRequestRemote> $completion);

    /**
     * Returning Response<Unit> means callers check the HTTP status themselves instead of receiving
     * an exception for a non-2xx reply.
     */
    @POST("/v1/tags/disable")
    Object disableTags(@Body TagDisableRequest tagDisableRequest, Continuation<? super Response<Unit>> $completion);

}
