/*
 * Navigation direction from the tag-reader choice screen to manual tag number entry, carrying the
 * license plate, the tag count and the tag number. The keys written by getArguments must match the
 * argument names declared for the destination, because the receiving side looks them up by these
 * exact strings.
 */
package tags.reader.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import hashing.HashCombiner;


public final class FromTagReaderChoiceToTagNumber implements NavDirections {
    public final String licensePlate;
    public final int tagsLength;
    /**
     * This may be null: equals compares it null-safely, hashCode counts null as 0, and the Bundle
     * stores null under its key.
     */
    public final String tagNumber;

    public FromTagReaderChoiceToTagNumber(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagsLength = tagsLength;
        this.tagNumber = tagNumber;
    }

    @Override
    public final int getActionId() {
        return R.id.from_tag_reader_choice_to_tag_number;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FromTagReaderChoiceToTagNumber)) {
            return false;
        } else {
            FromTagReaderChoiceToTagNumber other = (FromTagReaderChoiceToTagNumber)object;
            if (!Intrinsics.areEqual(this.licensePlate, other.licensePlate)) {
                return false;
            } else if (this.tagsLength != other.tagsLength) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tagNumber, other.tagNumber);
            }
        }
    }

    @Override
    public final int hashCode() {
        // licensePlate must be non-null here even though equals compares it null-safely, because
        // its hashCode is called directly.
        int result = this.licensePlate.hashCode() * 31;
        result = HashCombiner.combineHash(this.tagsLength, result, 31);
        return result + (this.tagNumber == null ? 0 : this.tagNumber.hashCode());
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromTagReaderChoiceToTagNumber(licensePlate=").append(this.licensePlate).append(", tagsLength=")
                .append(this.tagsLength).append(", tagNumber="), this.tagNumber, ")");
    }
}
