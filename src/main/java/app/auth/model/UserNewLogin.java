/*
 * Holds a new login's first name, last name, full name and e-mail, with value equality over all
 * four. fullName is stored on its own, not derived from the other two.
 */
package app.auth.model;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * No field is null-checked; equals and hashCode both accept nulls.
 */
public final class UserNewLogin {
    public final String firstName;
    public final String lastName;
    public final String fullName;
    public final String email;

    public UserNewLogin(String str, String str2, String str3, String str4) {
        this.firstName = str;
        this.lastName = str2;
        this.fullName = str3;
        this.email = str4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNewLogin)) {
            return false;
        }
        UserNewLogin userNewLogin = (UserNewLogin) obj;
        if (!Intrinsics.areEqual(this.firstName, userNewLogin.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userNewLogin.lastName)) {
            return false;
        }
        // Because fullName is compared separately, first "a", last "b", full "a b" is not equal to
        // first "a", last "b", full "ab".
        if (!Intrinsics.areEqual(this.fullName, userNewLogin.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userNewLogin.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The first name's hash times 31, or 0 when it is null, starts the fold. lastName and
        // fullName go through HashCombiner.combine, and the e-mail's hash, 0 when null, is added
        // last.
        int hash = HashCombiner.combine(HashCombiner.combine((this.firstName == null ? 0 : this.firstName.hashCode()) * 31, 31, this.lastName), 31, this.fullName);
        return (this.email == null ? 0 : this.email.hashCode()) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserNewLogin(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", email=");
        return NavArgsHelper.appendAndBuild(sb, this.email, ")");
    }
}
