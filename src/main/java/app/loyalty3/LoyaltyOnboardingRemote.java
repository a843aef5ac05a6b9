package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;
import loyalty.model.LoyaltyOnboarding;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyOnboardingRemote {
    @SerializedName("button")
    private LoyaltyButtonRemote button;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("title")
    private String title;

    public final LoyaltyOnboarding toDomain() {
        return new LoyaltyOnboarding(this.title, this.description, this.image, this.button.toDomain(), "");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyOnboardingRemote)) {
            return false;
        }
        LoyaltyOnboardingRemote loyaltyOnboardingRemote = (LoyaltyOnboardingRemote) obj;
        return Intrinsics.areEqual(this.title, loyaltyOnboardingRemote.title) && Intrinsics.areEqual(this.description, loyaltyOnboardingRemote.description) && Intrinsics.areEqual(this.image, loyaltyOnboardingRemote.image) && Intrinsics.areEqual(this.button, loyaltyOnboardingRemote.button);
    }

    public int hashCode() {
        // title and button are dereferenced here, so both must be non-null before hashing.
        // description and image are folded in through HashCombiner, and the button hash is added
        // last.
        return this.button.hashCode() + HashCombiner.combine(HashCombiner.combine(this.title.hashCode() * 31, 31, this.description), 31, this.image);
    }

    public String toString() {
        String title = this.title;
        String description = this.description;
        String image = this.image;
        LoyaltyButtonRemote button = this.button;
        StringBuilder builder = NavArgsHelper.startBuilder("LoyaltyOnboardingRemote(title=", title, ", description=", description, ", image=");
        builder.append(image);
        builder.append(", button=");
        builder.append(button);
        builder.append(")");
        return builder.toString();
    }
}
