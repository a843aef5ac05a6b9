/*
 * Reads the required tag and licensePlate string arguments of a payment screen from a Bundle,
 * rejecting any that is missing or null, and compares and hashes instances by both values. tag
 * presence is tested through NavArgsHelper.hasArgument, while licensePlate uses Bundle.containsKey
 * directly.
 */
package tag.portability2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class TalneVoPaymentFragmentArgs implements NavArgs {

    public final String licensePlate;
    public final String tag;

    /**
     * No null checks here: str becomes tag and str2 becomes licensePlate. Only fromBundle
     * guarantees that both are non-null.
     */
    public TalneVoPaymentFragmentArgs(String str, String str2) {
        this.tag = str;
        this.licensePlate = str2;
    }

    public static final TalneVoPaymentFragmentArgs fromBundle(Bundle bundle) {
        // tag is checked first, so a bundle missing both keys reports tag as the missing one.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", TalneVoPaymentFragmentArgs.class, "tag")) {
            throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
        }
        String tag = bundle.getString("tag");
        // Bundle.getString returns null both for a stored null and for a value that is not a
        // String, so either case fails here.
        if (tag == null) {
            throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
        }

        // Unlike tag, presence here is tested only with containsKey.
        if (!bundle.containsKey("licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        }
        String licensePlate = bundle.getString("licensePlate");
        if (licensePlate == null) {
            throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
        }

        return new TalneVoPaymentFragmentArgs(tag, licensePlate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVoPaymentFragmentArgs)) {
            return false;
        }

        TalneVoPaymentFragmentArgs talneVoPaymentFragmentArgs = (TalneVoPaymentFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.tag, talneVoPaymentFragmentArgs.tag)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.licensePlate, talneVoPaymentFragmentArgs.licensePlate)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // tag hash*31 plus licensePlate hash; for example, hashes of 1 and 2 give 33.
        return this.licensePlate.hashCode() + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TalneVoPaymentFragmentArgs(tag=");
        sb.append(this.tag);
        sb.append(", licensePlate=");
        return NavArgsHelper.appendAndBuild(sb, this.licensePlate, ")");
    }
}
