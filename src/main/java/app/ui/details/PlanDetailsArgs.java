/*
 * Holds the required planId navigation argument, which fromBundle rebuilds from a Bundle and which
 * alone drives equality, hashing and printing.
 */
package app.ui.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

public final class PlanDetailsArgs implements NavArgs {
    public final String planId;

    public PlanDetailsArgs(String planId) {
        this.planId = planId;
    }

    public static PlanDetailsArgs fromBundle(Bundle bundle) {
        // A Bundle lacking the planId key fails here, before any read.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", PlanDetailsArgs.class, "planId")) {
            throw new IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue");
        }
        String planId = bundle.getString("planId");

        // A key that is present but holds null is also rejected, so fromBundle never yields a null
        // planId.
        if (planId == null) {
            throw new IllegalArgumentException("Argument \"planId\" is marked as non-null but was passed a null value.");
        }

        return new PlanDetailsArgs(planId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlanDetailsArgs)) {
            return false;
        }

        PlanDetailsArgs value = (PlanDetailsArgs) other;

        return Intrinsics.areEqual(this.planId, value.planId);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares planId alone.
        return this.planId.hashCode();
    }

    @Override
    public String toString() {
        // The label reads PlanDetailsFragmentArgs, so a planId of p1 prints as
        // PlanDetailsFragmentArgs(planId=p1).
        StringBuilder builder = new StringBuilder("PlanDetailsFragmentArgs(planId=");

        builder.append(this.planId);
        builder.append(")");

        return builder.toString();
    }
}
