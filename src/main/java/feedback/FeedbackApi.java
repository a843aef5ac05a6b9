/*
 * Retrofit endpoints for feedback in suspend-function form: one posts an answer body, the other
 * fetches feedback for a context query value.
 */
package feedback;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface FeedbackApi {
    @POST("feedback/answer")
    Object postAnswer(@Body RequestFeedbackAnswer requestFeedbackAnswer, Continuation<? super Unit> continuation);

    @GET("feedback")
    Object getFeedback(@Query("context") String context, Continuation<? super FeedbackDataRemote> continuation);
}
