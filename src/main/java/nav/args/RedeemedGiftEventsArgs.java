/*
 * Navigation arguments for the redeemed gift events screen, holding two required strings.
 * fromBundle reads them from a Bundle and throws IllegalArgumentException when either is absent or
 * null. equals, hashCode and toString give value semantics over both fields.
 */
package nav.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class RedeemedGiftEventsArgs implements NavArgs {
    public final String benefitId;
    public final String dealerCode;

    public RedeemedGiftEventsArgs(String dealerCode, String benefitId) {
        this.dealerCode = dealerCode;
        this.benefitId = benefitId;
    }

    /**
     * Neither argument has a default: a bundle lacking either key, or holding null under it, is
     * rejected before any object is built.
     */
    public static final RedeemedGiftEventsArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", RedeemedGiftEventsArgs.class, "dealerCode")) {
            throw new IllegalArgumentException("Required argument \"dealerCode\" is missing and does not have an android:defaultValue");
        }
        String dealerCode = bundle.getString("dealerCode");
        if (dealerCode == null) {
            throw new IllegalArgumentException("Argument \"dealerCode\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("benefitId")) {
            throw new IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue");
        }
        String benefitId = bundle.getString("benefitId");
        if (benefitId == null) {
            throw new IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value.");
        }
        return new RedeemedGiftEventsArgs(dealerCode, benefitId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemedGiftEventsArgs)) {
            return false;
        }
        RedeemedGiftEventsArgs redeemedGiftEventsArgs = (RedeemedGiftEventsArgs) obj;
        // Intrinsics.areEqual accepts nulls and compares with equals, so two instances match when
        // both strings have the same contents.
        return Intrinsics.areEqual(this.dealerCode, redeemedGiftEventsArgs.dealerCode) && Intrinsics.areEqual(this.benefitId, redeemedGiftEventsArgs.benefitId);
    }

    public int hashCode() {
        // Computes dealerCode.hashCode() * 31 + benefitId.hashCode(), so args that are equal under
        // equals hash equally, while swapping the two values generally changes the result.
        return this.benefitId.hashCode() + (this.dealerCode.hashCode() * 31);
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("RedeemedGiftEventsFragmentArgs(dealerCode=").append(this.dealerCode).append(", benefitId="), this.benefitId, ")");
    }
}
