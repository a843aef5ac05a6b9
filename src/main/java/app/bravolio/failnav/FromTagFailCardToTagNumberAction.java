/*
 * Describes the navigation from a failed payment back to the tag number screen, carrying
 * licensePlate, tagsLength and tagNumber. Both back handlers build it when tagsLength is above
 * zero, and they check only licensePlate for null first, so tagNumber may arrive null.
 */
package app.bravolio.failnav;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class FromTagFailCardToTagNumberAction implements NavDirections {

    public final String licensePlate;

    public final int tagsLength;

    public final String tagNumber;

    /**
     * Here the argument order matches the field order: licensePlate, tagsLength, tagNumber.
     */
    public FromTagFailCardToTagNumberAction(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagsLength = tagsLength;
        this.tagNumber = tagNumber;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Bundle.putString accepts null, so a null tagNumber is stored as a null entry rather than
        // left out.
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A fixed id with no per-instance state, which is why it is absent from equals and
        // hashCode.
        return 2131363144;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromTagFailCardToTagNumberAction)) {
            return false;
        }
        FromTagFailCardToTagNumberAction fromTagFailCardToTagNumberAction = (FromTagFailCardToTagNumberAction) other;
        return Intrinsics.areEqual(this.licensePlate, fromTagFailCardToTagNumberAction.licensePlate) && this.tagsLength == fromTagFailCardToTagNumberAction.tagsLength && Intrinsics.areEqual(this.tagNumber, fromTagFailCardToTagNumberAction.tagNumber);
    }

    @Override
    public final int hashCode() {
        // licensePlate must be non-null because its hashCode is called directly. The guard on
        // tagNumber below agrees with equals, where Intrinsics.areEqual treats two null tagNumbers
        // as equal, so such actions also hash alike.
        int hash = HashCombiner.combineHash(this.tagsLength, this.licensePlate.hashCode() * 31, 31);
        String str = this.tagNumber;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromTagFailCardToTagNumber(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagsLength=");
        sb.append(this.tagsLength);
        sb.append(", tagNumber=");
        return NavArgsHelper.appendAndBuild(sb, this.tagNumber, ")");
    }
}
