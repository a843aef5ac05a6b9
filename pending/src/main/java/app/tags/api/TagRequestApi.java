package app.tags.api;

import kotlin.coroutines.Continuation;

import tag.delivery.DordaRelRequest;

import tagresponse.TagResponse;

import tr.a_2;
import tr.o_2;

/**
 * Endpoints for tag requests.
 */
public interface TagRequestApi {
    /**
     * Submit a tag request to the backend.
     *
     * @param request Tag delivery request payload.
     */
    @o_2("v1/tag-requests")
    Object submitTagRequest(@a_2 final DordaRelRequest request, final Continuation<? super TagResponse> continuation);
}
