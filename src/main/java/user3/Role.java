/*
 * Value object wrapping a single nullable role string; equality, hash and text form derive from
 * that string alone.
 */
package user3;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class Role {
    public final String role;

    /**
     * Leaves role null, so hashCode returns 0 and equals matches any other Role whose role is
     * null.
     */
    public Role() {
        this(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Role)) {
            return false;
        }
        Role role = (Role) other;

        if (!Intrinsics.areEqual(this.role, role.role)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.role;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Role(role="), this.role, ")");
    }

    public Role(String role) {
        this.role = role;
    }
}
