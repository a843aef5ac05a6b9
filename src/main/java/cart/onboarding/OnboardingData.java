/*
 * Value holder for one onboarding page: an optional title, a required description, an optional
 * image reference and an optional button. equals compares all four fields null-safely, so pages
 * can be compared by content.
 */
package cart.onboarding;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class OnboardingData {
    public final OnboardingButton button;
    public final String description;
    public final String image;
    public final String title;

    public OnboardingData(String str, String str2, String str3, OnboardingButton onboardingButton) {
        // Only description is required. title, image and button may be null, and equals and
        // toString handle that.
        Intrinsics.checkNotNullParameter(str2, "description");
        this.title = str;
        this.description = str2;
        this.image = str3;
        this.button = onboardingButton;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingData)) {
            return false;
        }
        OnboardingData onboardingData = (OnboardingData) obj;
        if (!Intrinsics.areEqual(this.title, onboardingData.title) || !Intrinsics.areEqual(this.description, onboardingData.description) || !Intrinsics.areEqual(this.image, onboardingData.image) || !Intrinsics.areEqual(this.button, onboardingData.button)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null title or button contributes 0 to the hash.
        // Here the button hash is added to the combined title, description and image hash without
        // a final multiply by 31.
        int c = HashCombiner.combine(HashCombiner.combine((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.description), 31, this.image);
        return (this.button == null ? 0 : this.button.hashCode()) + c;
    }

    public final String toString() {
        return "OnboardingData(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ", button=" + this.button + ")";
    }
}
