/*
 * Immutable pair of a plate and a tag number, both non-null, with value equality, hashing and a
 * labelled text form.
 */
package app.tag;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TalneVoItem {
    public final String plate;

    public final String tagNumber;

    public TalneVoItem(String plate, String tagNumber) {
        // Rejecting null here lets hashCode call hashCode on both fields directly.
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(tagNumber, "tagNumber");
        this.plate = plate;
        this.tagNumber = tagNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVoItem)) {
            return false;
        }
        TalneVoItem talneVoItem = (TalneVoItem) obj;
        return Intrinsics.areEqual(this.plate, talneVoItem.plate) && Intrinsics.areEqual(this.tagNumber, talneVoItem.tagNumber);
    }

    public final int hashCode() {
        // The plate hash times 31, plus the tag hash. For plate "a" and tag "b" that is 97*31 + 98
        // = 3105.
        return this.tagNumber.hashCode() + (this.plate.hashCode() * 31);
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("TalneVoItem(plate=").append(this.plate).append(", tagNumber="), this.tagNumber, ")");
    }
}
