/*
 * Request body taken by FeedbackApi.postAnswer: the chosen argument items, a feedback context and
 * a free-text observation, serialized by Gson under the annotated names. The constructor rejects a
 * null context or observation, but arguments may be null.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.feedback.model.FeedbackContext;
import com.google.gson.annotations.SerializedName;

import feedback.domain.WalletCardItem;

import java.util.List;

public final class RequestFeedbackAnswer {

    @SerializedName("arguments")
    private final List<WalletCardItem> arguments;

    @SerializedName("feedbackContext")
    private final FeedbackContext feedbackContext;

    @SerializedName("observation")
    private final String observation;

    public RequestFeedbackAnswer(List<WalletCardItem> arguments, FeedbackContext feedbackContext, String observation) {
        Intrinsics.checkNotNullParameter(feedbackContext, "feedbackContext");
        Intrinsics.checkNotNullParameter(observation, "observation");
        this.arguments = arguments;
        this.feedbackContext = feedbackContext;
        this.observation = observation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestFeedbackAnswer)) {
            return false;
        }
        RequestFeedbackAnswer requestFeedbackAnswer = (RequestFeedbackAnswer) obj;
        if (!Intrinsics.areEqual(this.arguments, requestFeedbackAnswer.arguments)) {
            return false;
        }
        // The context is compared by reference, not with equals.
        if (this.feedbackContext != requestFeedbackAnswer.feedbackContext) {
            return false;
        }
        return Intrinsics.areEqual(this.observation, requestFeedbackAnswer.observation);
    }

    @Override
    public final int hashCode() {
        // Only arguments can be null here, so it alone gets a null guard. The fold is
        // (argumentsHash*31 + contextHash)*31 + observationHash, with null arguments counting as
        // 0.
        return this.observation.hashCode() + ((this.feedbackContext.hashCode() + ((this.arguments == null ? 0 : this.arguments.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        List<WalletCardItem> list = this.arguments;
        FeedbackContext context = this.feedbackContext;
        String text = this.observation;
        StringBuilder sb = new StringBuilder("RequestFeedbackAnswer(arguments=");
        sb.append(list);
        sb.append(", feedbackContext=");
        sb.append(context);
        sb.append(", observation=");
        return NavArgsHelper.appendAndBuild(sb, text, ")");
    }
}
