/*
 * Describes one onboarding button: its label, its visual variant and the OnboardingAction it
 * triggers, with value equality over those three fields.
 */
package cart.onboarding;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.commonui.button.ButtonVariantStyle;

public final class OnboardingButton {
    public final OnboardingAction action;
    public final boolean primary;
    public final boolean secondary;
    public final String title;
    public final ButtonVariantStyle variant;

    public OnboardingButton(String str, ButtonVariantStyle buttonVariantStyle, OnboardingAction onboardingAction) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(buttonVariantStyle, "variant");
        Intrinsics.checkNotNullParameter(onboardingAction, "action");
        this.title = str;
        this.variant = buttonVariantStyle;
        this.action = onboardingAction;
        // Derived once from the variant. Both flags are false for any other variant. They are left
        // out of equals and hashCode because they follow from variant.
        this.primary = buttonVariantStyle == ButtonVariantStyle.PRIMARY;
        this.secondary = buttonVariantStyle == ButtonVariantStyle.SECONDARY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingButton)) {
            return false;
        }
        OnboardingButton onboardingButton = (OnboardingButton) obj;
        if (!Intrinsics.areEqual(this.title, onboardingButton.title) || this.variant != onboardingButton.variant || !Intrinsics.areEqual(this.action, onboardingButton.action)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example with title hash t, variant hash v and action hash a: the result is (t*31 + v)*31
        // + a, a 31-based fold in constructor order.
        return this.action.hashCode() + ((this.variant.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "OnboardingButton(title=" + this.title + ", variant=" + this.variant + ", action=" + this.action + ")";
    }
}
