/*
 * Wraps the feedback API in cold flows; each collection makes a new call on Dispatchers.IO and
 * emits once.
 */
package com.zaldetra.cart.feedback.data

import com.zaldetra.cart.feedback.model.FeedbackContext
import feedback.FeedbackApi
import feedback.RequestFeedbackAnswer
import feedback.domain.FeedbackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FeedbackRepositoryImpl(
    private val api: FeedbackApi
) {

    /**
     * The context's name selects the feedback; the response is mapped to domain data, and API
     * exceptions reach the collector.
     */
    fun getFeedbackData(feedbackContext: FeedbackContext): Flow<FeedbackData> = flow {
        val feedback = api.getFeedback(feedbackContext.name)
        emit(feedback.toDomain())
    }.flowOn(Dispatchers.IO)

    /**
     * Emits Unit only after postAnswer returns, so the emission confirms the submission.
     */
    fun submitFeedbackAnswer(requestFeedbackAnswer: RequestFeedbackAnswer): Flow<Unit> = flow {
        api.postAnswer(requestFeedbackAnswer)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

}
