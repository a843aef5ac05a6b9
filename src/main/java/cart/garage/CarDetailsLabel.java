/*
 * Immutable title and value pair with a copyable flag, compared field by field, hashed through
 * HashCombiner and printed through NavArgsHelper.
 */
package cart.garage;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;


public final class CarDetailsLabel {
    public final String title;
    public final String value;
    public final boolean copyable;

    public CarDetailsLabel(String title, String value, boolean copyable) {
        this.title = title;
        this.value = value;
        this.copyable = copyable;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarDetailsLabel)) {
            return false;
        }
        CarDetailsLabel label = (CarDetailsLabel) other;
        // areEqual tolerates nulls in title and value, but hashCode calls title.hashCode(), so a
        // null title throws there.
        if (!Intrinsics.areEqual(this.title, label.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, label.value)) {
            return false;
        }
        if (this.copyable != label.copyable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash is scaled by 31 and combined with value; the Boolean hash of copyable is
        // then added.
        int result = HashCombiner.combine(this.title.hashCode() * 31, 31, this.value);
        return Boolean.hashCode(this.copyable) + result;
    }

    @Override
    public final String toString() {
        // The builder stops after "copyable="; the flag and the closing parenthesis are handed to
        // appendAndBuild.
        return NavArgsHelper.appendAndBuild(new StringBuilder("CarDetailsLabel(title=").append(this.title).append(", value=").append(this.value).append(", copyable="), this.copyable, ")");
    }
}
