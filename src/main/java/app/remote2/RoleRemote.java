/*
 * Holds one role string read from JSON under "role", and toRole turns it into the domain Role. The
 * field is neither final nor set by any constructor or setter, so only deserialization fills it;
 * if the key is absent it stays null.
 */
package app.remote2;


import com.google.gson.annotations.SerializedName;

import user3.Role;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RoleRemote {

    @SerializedName("role")
    private String role;

    /**
     * Passes role through as it is, including null; no check is made here.
     */
    public final Role toRole() {
        return new Role(this.role);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoleRemote)) {
            return false;
        }
        RoleRemote other = (RoleRemote)object;
        return Intrinsics.areEqual(this.role, other.role);
    }

    @Override
    public final int hashCode() {
        // Null maps to 0, so a RoleRemote with no role still hashes without error.
        return this.role == null ? 0 : this.role.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("RoleRemote(role=", this.role, ")");
    }
}
