/*
 * Immutable onboarding content made of title, description and image strings, a LoyaltyButton and a
 * dealer code. Equality covers all five fields in constructor order.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class LoyaltyOnboarding {
    public final LoyaltyButton button;
    public final String dealerCode;
    public final String description;
    public final String image;
    public final String title;

    public LoyaltyOnboarding(String str, String str2, String str3, LoyaltyButton loyaltyButton, String str4) {
        // Only title, description and image are null-checked, so button and dealerCode may be
        // stored as null. equals accepts that, but hashCode dereferences both.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(str3, "image");
        this.title = str;
        this.description = str2;
        this.image = str3;
        this.button = loyaltyButton;
        this.dealerCode = str4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyOnboarding)) {
            return false;
        }
        LoyaltyOnboarding loyaltyOnboarding = (LoyaltyOnboarding) obj;
        return Intrinsics.areEqual(this.title, loyaltyOnboarding.title) && Intrinsics.areEqual(this.description, loyaltyOnboarding.description) && Intrinsics.areEqual(this.image, loyaltyOnboarding.image) && Intrinsics.areEqual(this.button, loyaltyOnboarding.button) && Intrinsics.areEqual(this.dealerCode, loyaltyOnboarding.dealerCode);
    }

    @Override
    public int hashCode() {
        // Folds title, description and image through HashCombiner.combine with 31, adds the button
        // hash and multiplies the sum by 31, then adds the dealer code hash.
        return this.dealerCode.hashCode() + ((this.button.hashCode() + HashCombiner.combine(HashCombiner.combine(this.title.hashCode() * 31, 31, this.description), 31, this.image)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyOnboarding(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(", dealerCode=");
        return NavArgsHelper.appendAndBuild(sb, this.dealerCode, ")");
    }
}
