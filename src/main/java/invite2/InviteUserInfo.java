/*
 * Immutable value type for an invited user's name, last name, email and phone; equals, hashCode
 * and toString all use these same four fields.
 */
package invite2;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class InviteUserInfo {
    public final String name;
    public final String lastName;
    public final String email;
    public final String phone;

    public InviteUserInfo(String name, String lastName, String email, String phone) {
        this.name = name;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Anything that is not an InviteUserInfo is unequal, null included; after that each field
        // is checked with Intrinsics.areEqual, which counts two nulls as equal.
        if (!(obj instanceof InviteUserInfo)) return false;
        InviteUserInfo other = (InviteUserInfo) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) return false;
        if (!Intrinsics.areEqual(this.email, other.email)) return false;
        if (!Intrinsics.areEqual(this.phone, other.phone)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of name is multiplied by 31, then lastName and email are folded in through
        // HashCombiner.combine. The hash of phone is added last with no further multiply.
        int result = this.name.hashCode();
        result = HashCombiner.combine(result * 31, 31, this.lastName);
        result = HashCombiner.combine(result, 31, this.email);
        result += this.phone.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds InviteUserInfo(name=…, lastName=…, email=…, phone=…). The phone value and the
        // closing parenthesis go to NavArgsHelper.appendAndBuild, whose string is returned.
        StringBuilder sb = new StringBuilder("InviteUserInfo(name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        return NavArgsHelper.appendAndBuild(sb, this.phone, ")");
    }
}
