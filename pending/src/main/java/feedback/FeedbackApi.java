package feedback;

import sq.Unit;

import tr.Body;
import tr.GET;
import tr.POST;
import tr.Query;

import wq.Continuation;

/**
 * Each call suspends and delivers its result through the Continuation.
 */
public interface FeedbackApi {
    @POST("feedback/answer")
    Object postAnswer(@Body RequestFeedbackAnswer requestFeedbackAnswer, Continuation<? super Unit> continuation);

    /**
     * The context string is sent as the "context" query parameter.
     */
    @GET("feedback")
    Object getFeedback(@Query("context") String context, Continuation<? super FeedbackDataRemote> continuation);
}
