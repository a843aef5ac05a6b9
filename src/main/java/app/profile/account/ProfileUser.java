/*
 * Value holder for a user's name, with equality, hashing and text form all derived from that
 * single field.
 */
package app.profile.account;

import java.util.Objects;

public final class ProfileUser {
    public final String name;

    public ProfileUser(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileUser)) {
            return false;
        }
        ProfileUser other = (ProfileUser) o;
        return Objects.equals(name, other.name);
    }

    /**
     * Equal users share a hash because both depend only on name; hashing requires a non-null name.
     */
    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileUserView(name=" + name + ")";
    }
}
