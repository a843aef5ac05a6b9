/*
 * Pairs a step number with the string resource shown for one step of the phone update disclaimer,
 * and lists the four steps in STEPS.
 */
package app.profile;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ProfileUpdatePhoneDisclaimerStepData {

    public final int stepNumber;
    public final int stepTextResId;

    public ProfileUpdatePhoneDisclaimerStepData(int stepNumber, int stepTextResId) {
        this.stepNumber = stepNumber;
        this.stepTextResId = stepTextResId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileUpdatePhoneDisclaimerStepData)) return false;
        ProfileUpdatePhoneDisclaimerStepData that = (ProfileUpdatePhoneDisclaimerStepData) other;
        if (this.stepNumber != that.stepNumber) return false;
        return this.stepTextResId == that.stepTextResId;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.stepNumber);
        // For example, step 2 with resource id r hashes to 2 * 31 + r, with int overflow wrapping
        // around.
        return result * 31 + Integer.hashCode(this.stepTextResId);
    }

    public String toString() {
        return "ProfileUpdateUserPhoneDisclaimerStepData(stepNumber=" + this.stepNumber + ", stepTextResId=" + this.stepTextResId + ')';
    }

    /**
     * Holds steps numbered 1 to 4, in order. asList gives a fixed-size list backed by the array,
     * so adding or removing throws UnsupportedOperationException.
     */
    public static final List<ProfileUpdatePhoneDisclaimerStepData> STEPS = ArraysKt.asList(new ProfileUpdatePhoneDisclaimerStepData[]{new ProfileUpdatePhoneDisclaimerStepData(1, 2132019865), new ProfileUpdatePhoneDisclaimerStepData(2, 2132019866), new ProfileUpdatePhoneDisclaimerStepData(3, 2132019867), new ProfileUpdatePhoneDisclaimerStepData(4, 2132019868)});
}
