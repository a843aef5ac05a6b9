/*
 * Navigation direction from the tag-reader choice screen to the tag camera, carrying a license
 * plate and a tag count. getArguments always adds isBravoLioQr set to true, even though no field
 * holds it. hashCode adds the constant hash of true, and toString prints it, so all three reflect
 * the same fixed argument.
 */
package tags.reader.navigation;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;


public final class FromTagReaderChoiceToTagCamera implements NavDirections {
    public final String licensePlate;
    public final int tagsLength;

    /**
     * licensePlate must be non-null, because equals and hashCode call its methods directly.
     */
    public FromTagReaderChoiceToTagCamera(String licensePlate, int tagsLength) {
        this.licensePlate = licensePlate;
        this.tagsLength = tagsLength;
    }

    @Override
    public final int getActionId() {
        return R.id.from_tag_reader_choice_to_tag_camera;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putInt("tagsLength", this.tagsLength);
        // This value is constant; it cannot be set through the constructor.
        bundle.putBoolean("isBravoLioQr", true);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FromTagReaderChoiceToTagCamera)) {
            return false;
        } else {
            FromTagReaderChoiceToTagCamera other = (FromTagReaderChoiceToTagCamera)object;
            if (!this.licensePlate.equals(other.licensePlate)) {
                return false;
            } else {
                return this.tagsLength == other.tagsLength;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.licensePlate.hashCode() * 31;
        result = HashCombiner.combineHash(this.tagsLength, result, 31);
        // The Boolean.hashCode(true) term is the same for every instance, so only licensePlate and
        // tagsLength distinguish hashes.
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromTagReaderChoiceToTagCamera(licensePlate=").append(this.licensePlate).append(", tagsLength="),
                this.tagsLength, ", isBravoLioQr=true)");
    }
}
