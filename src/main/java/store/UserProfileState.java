/*
 * Holds a user's initials and name, both required to be non-null when the object is built, and
 * bases equality and hashing on the two fields.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class UserProfileState {
    public final String initials;
    public final String name;

    public UserProfileState(String initials, String name) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(name, "name");
        this.initials = initials;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileState)) {
            return false;
        }
        // Initials are compared first, then the name; both must match.
        UserProfileState other2 = (UserProfileState) other;
        if (!Intrinsics.areEqual(this.initials, other2.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an initials hash i and a name hash n give 31*i + n.
        return this.name.hashCode() + (this.initials.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "State(" instead of the class name, so log output shows the
        // values under that label.
        StringBuilder sb = new StringBuilder("State(initials=");
        sb.append(this.initials);
        sb.append(", name=");
        return NavArgsHelper.appendAndBuild(sb, this.name, ")");
    }
}
