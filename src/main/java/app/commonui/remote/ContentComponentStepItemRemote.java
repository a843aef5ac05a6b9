/*
 * Describes one step as a nullable step label and a nullable description, from the JSON keys
 * "step" and "description". Both fields drive equality and hashing, and toString goes through
 * NavArgsHelper.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentStepItemRemote {
    @SerializedName("step")
    private String step;
    @SerializedName("description")
    private String description;

    public final String getDescription() {
        return this.description;
    }

    public final String getStep() {
        return this.step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentComponentStepItemRemote)) {
            return false;
        }
        ContentComponentStepItemRemote item = (ContentComponentStepItemRemote) other;
        // Step lists in ContentComponentRemote compare element by element through this method, so
        // both the order of the steps and both strings of each step matter.
        return Intrinsics.areEqual(this.step, item.step) && Intrinsics.areEqual(this.description, item.description);
    }

    @Override
    public final int hashCode() {
        String step = this.step;
        // A step with description "a" and no step label hashes to 0 * 31 + 97 = 97.
        int hashCode = (step == null ? 0 : step.hashCode()) * 31;
        String description = this.description;
        return hashCode + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("ContentComponentStepItemRemote(step=", this.step, ", description=", this.description, ")");
    }
}
