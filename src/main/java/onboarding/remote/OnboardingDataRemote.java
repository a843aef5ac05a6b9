package onboarding.remote;

import cart.onboarding.OnboardingData;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public final class OnboardingDataRemote {

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("button")
    private OnboardingButtonRemote button;

    /**
     * Checks run in order: description, then button, then the button's own title. Only the first
     * failure is reported.
     */
    public final OnboardingData toDomain() {
        String str = this.title;
        if (str == null) {
            str = "";
        }
        String str2 = this.description;
        if (str2 == null) {
            // The description is checked before the button, so a page lacking both reports the
            // description.
            throw new IllegalArgumentException("Onboarding data description must not be null!");
        }
        String str3 = this.image;
        if (str3 == null) {
            str3 = "";
        }
        OnboardingButtonRemote onboardingButtonRemote = this.button;
        if (onboardingButtonRemote != null) {
            // This call can still throw when the nested button has no title, so a non-null button
            // does not guarantee success.
            return new OnboardingData(str, str2, str3, onboardingButtonRemote.toDomain());
        }
        throw new IllegalArgumentException("Onboarding data button must not be null!");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingDataRemote)) {
            return false;
        }
        OnboardingDataRemote onboardingDataRemote = (OnboardingDataRemote) obj;
        // Compares description, title, image and button in that order, null-safely.
        if (!Intrinsics.areEqual(this.description, onboardingDataRemote.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, onboardingDataRemote.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, onboardingDataRemote.image)) {
            return false;
        }
        if (Intrinsics.areEqual(this.button, onboardingDataRemote.button)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes in the same field order that equals compares, counting null as 0.
     */
    @Override
    public final int hashCode() {
        String str = this.description;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.image;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        OnboardingButtonRemote onboardingButtonRemote = this.button;
        if (onboardingButtonRemote != null) {
            i = onboardingButtonRemote.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        String str = this.description;
        String str2 = this.title;
        String str3 = this.image;
        OnboardingButtonRemote onboardingButtonRemote = this.button;
        StringBuilder g = NavArgsHelper.startBuilder("OnboardingDataRemote(description=", str, ", title=", str2, ", image=");
        g.append(str3);
        g.append(", button=");
        g.append(onboardingButtonRemote);
        g.append(")");
        return g.toString();
    }
}
