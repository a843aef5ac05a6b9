package app.tags.api;

import kotlin.coroutines.Continuation;

import tag.delivery.DordaRelRequest;

import tagresponse.TagResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints for tag requests.
 */
public interface TagRequestApi {
    /**
     * Submit a tag request to the backend.
     *
     * @param request Tag delivery request payload.
     */
    @POST("v1/tag-requests")
    Object submitTagRequest(@Body final DordaRelRequest request, final Continuation<? super TagResponse> continuation);
}
