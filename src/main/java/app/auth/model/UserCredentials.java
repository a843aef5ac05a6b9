/*
 * Groups a required name with the user's e-mail entries and credential entries. The two lists are
 * stored as the references passed in and compared element by element.
 */
package app.auth.model;

import app.bootstrap.NavArgsHelper;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class UserCredentials {
    public final String name;
    public final List<Emails> emails;
    public final List<Credentials> credentials;

    public UserCredentials(String str, List<Emails> list, List<Credentials> list2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "emails");
        Intrinsics.checkNotNullParameter(list2, "credentials");
        this.name = str;
        this.emails = list;
        this.credentials = list2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCredentials)) {
            return false;
        }
        UserCredentials userCredentials = (UserCredentials) obj;
        if (!Intrinsics.areEqual(this.name, userCredentials.name)) {
            return false;
        }
        // List equality is ordered, so the same e-mails in a different order make two objects
        // unequal. Elements are matched through Emails.equals and Credentials.equals.
        if (!Intrinsics.areEqual(this.emails, userCredentials.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentials, userCredentials.credentials)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The name's hash times 31 is combined with the e-mail list through
        // HashCombiner.combineHash, and the credential list's hash is added last.
        int hash = HashCombiner.combineHash(this.emails, this.name.hashCode() * 31, 31);
        return this.credentials.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserCredentials(name=");
        sb.append(this.name);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", credentials=");
        return NavArgsHelper.appendAndBuild(sb, this.credentials, ")");
    }
}
