/*
 * Typed navigation arguments for the benefit details screen: a benefit id, a dealer code and a
 * redeemed flag. fromBundle reads them from a Bundle and rejects a missing key or a null string
 * with IllegalArgumentException, so instances built that way always have non-null strings. equals,
 * hashCode and toString give value semantics over the three fields.
 */
package app.loyalty;

import app.bootstrap.NavArgsHelper;


import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class BenefitDetailsFragmentArgs implements NavArgs {
    public final String benefitId;
    public final String dealerCode;
    public final boolean redeemed;

    public BenefitDetailsFragmentArgs(String benefitId, String dealerCode, boolean redeemed) {
        this.benefitId = benefitId;
        this.redeemed = redeemed;
        this.dealerCode = dealerCode;
    }

    public static final BenefitDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Only benefitId is checked through NavArgsHelper.hasArgument; redeemed and dealerCode use
        // Bundle.containsKey directly. Checks run in the order benefitId, redeemed, dealerCode, so
        // the first missing key is the one reported.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", BenefitDetailsFragmentArgs.class, "benefitId")) {
            throw new IllegalArgumentException("Required argument \"benefitId\" is missing and does not have an android:defaultValue");
        }
        String benefitId = bundle.getString("benefitId");
        if (benefitId == null) {
            throw new IllegalArgumentException("Argument \"benefitId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("redeemed")) {
            throw new IllegalArgumentException("Required argument \"redeemed\" is missing and does not have an android:defaultValue");
        }
        // The containsKey check is needed because getBoolean returns false for an absent key,
        // which would be indistinguishable from a real false.
        boolean redeemed = bundle.getBoolean("redeemed");
        if (!bundle.containsKey("dealerCode")) {
            throw new IllegalArgumentException("Required argument \"dealerCode\" is missing and does not have an android:defaultValue");
        }
        String dealerCode = bundle.getString("dealerCode");
        if (dealerCode == null) {
            throw new IllegalArgumentException("Argument \"dealerCode\" is marked as non-null but was passed a null value.");
        }
        // Constructor order is benefitId, dealerCode, redeemed, unlike the read order above.
        return new BenefitDetailsFragmentArgs(benefitId, dealerCode, redeemed);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitDetailsFragmentArgs)) {
            return false;
        }
        BenefitDetailsFragmentArgs benefitDetailsFragmentArgs = (BenefitDetailsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.benefitId, benefitDetailsFragmentArgs.benefitId) || this.redeemed != benefitDetailsFragmentArgs.redeemed || !Intrinsics.areEqual(this.dealerCode, benefitDetailsFragmentArgs.dealerCode)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences both strings, so an instance built directly with a null string throws
     * NullPointerException here; fromBundle rules that out.
     */
    public final int hashCode() {
        return this.dealerCode.hashCode() + HashCombiner.combine(this.benefitId.hashCode() * 31, 31, this.redeemed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BenefitDetailsFragmentArgs(benefitId=");
        sb.append(this.benefitId);
        sb.append(", redeemed=");
        sb.append(this.redeemed);
        sb.append(", dealerCode=");
        return NavArgsHelper.appendAndBuild(sb, this.dealerCode, ")");
    }
}
