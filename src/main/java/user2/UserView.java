/*
 * Immutable pair of a first name and initials with value equality and a readable string.
 */
package user2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class UserView {
    public final String firstName;
    public final String initials;

    public UserView(String firstName, String initials) {
        this.firstName = firstName;
        this.initials = initials;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserView)) {
            return false;
        }
        UserView userView = (UserView) obj;
        // Intrinsics.areEqual compares with equals but also accepts nulls, so two null names count
        // as equal.
        if (!Intrinsics.areEqual(this.firstName, userView.firstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.initials, userView.initials);
    }

    @Override
    public final int hashCode() {
        // 31 times firstName's hash plus initials' hash, e.g. "A" and "B" give 31*65+66 = 2081;
        // both fields must be non-null here.
        return this.initials.hashCode() + (this.firstName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserView(firstName=");
        sb.append(this.firstName);
        sb.append(", initials=");
        return NavArgsHelper.appendAndBuild(sb, this.initials, ")");
    }
}
