/*
 * Holds a user's identity fields and email list as a final-field value. equals, hashCode and
 * toString cover all five fields. The constructor rejects null for every reference field.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import java.util.List;

public final class User {
    public final String cpf;
    public final String name;
    public final String lastName;
    public final List<String> emails;
    public final int userId;

    public User(String cpf, String name, String lastName, List<String> emails, int userId) {
        Intrinsics.checkNotNullParameter(cpf, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.cpf = cpf;
        this.name = name;
        this.lastName = lastName;
        this.emails = emails;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        String str = user.cpf;
        if (!Intrinsics.areEqual(this.cpf, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
            return false;
        }
        // emails are compared with List.equals, so order matters: the same addresses in a
        // different order make two users unequal.
        if (!Intrinsics.areEqual(this.emails, user.emails)) {
            return false;
        }
        return this.userId == user.userId;
    }

    @Override
    public final int hashCode() {
        // Folds cpf, name and lastName through HashCombiner.combine with multiplier 31, then
        // emails through combineHash. userId's hash is added last without a further multiply, so
        // userId 7 adds exactly 7, because Integer.hashCode returns the value itself.
        return Integer.hashCode(this.userId) + HashCombiner.combineHash(this.emails, HashCombiner.combine(HashCombiner.combine(this.cpf.hashCode() * 31, 31, this.name), 31, this.lastName), 31);
    }

    @Override
    public final String toString() {
        // The printed prefix differs from the class name. The fields follow in declaration order,
        // and userId and the closing parenthesis are added through NavArgsHelper.appendAndBuild.
        StringBuilder sb = new StringBuilder("BravoLioUser(cpf=");
        sb.append(this.cpf);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", userId=");
        return NavArgsHelper.appendAndBuild(sb, this.userId, ")");
    }
}
