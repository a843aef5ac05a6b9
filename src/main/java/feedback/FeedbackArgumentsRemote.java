/*
 * Gson-mapped argument with a nullable description and score. Equality and hashing use both
 * fields, so two nulls compare equal and a null hashes as 0.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FeedbackArgumentsRemote {

    @SerializedName("description")
    private String description;

    @SerializedName("score")
    private Integer score;

    public final String getDescription() {
        return this.description;
    }

    public final Integer getScore() {
        return this.score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackArgumentsRemote)) {
            return false;
        }
        FeedbackArgumentsRemote feedbackArgumentsRemote = (FeedbackArgumentsRemote) obj;
        if (!Intrinsics.areEqual(this.description, feedbackArgumentsRemote.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.score, feedbackArgumentsRemote.score);
    }

    @Override
    public final int hashCode() {
        String str = this.description;
        int descriptionHash = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.score;
        return descriptionHash + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FeedbackArgumentsDataRemote(description=" + this.description + ", score=" + this.score + ")";
    }
}
