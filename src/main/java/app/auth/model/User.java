/*
 * Describes a user by id, name, last name, e-mail, phone and cpf, with value equality over all six
 * fields. Only phone is required; the other five may be null. equals compares nulls with areEqual
 * and toString prints them as text.
 */
package app.auth.model;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final String id;
    public final String name;
    public final String lastName;
    public final String email;
    public final String phone;
    public final String cpf;

    public User(String str, String str2, String str3, String str4, String str5, String str6) {
        // phone is the only argument checked; a null phone throws, and the other fields are stored
        // as given.
        Intrinsics.checkNotNullParameter(str5, "phone");
        this.id = str;
        this.name = str2;
        this.lastName = str3;
        this.email = str4;
        this.phone = str5;
        this.cpf = str6;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // Each field is compared with areEqual, which treats two nulls as equal. Users with the
        // same id but different names are therefore not equal.
        if (!Intrinsics.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, user.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, user.cpf)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        // The hash starts from the id's hash times 31, with 0 for a null id. It then folds in
        // name, lastName, email and phone through HashCombiner.combine, passing 31 each time.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.name), 31, this.lastName), 31, this.email), 31, this.phone);
        // A null cpf adds 0 to the hash, as a null id does.
        return (this.cpf == null ? 0 : this.cpf.hashCode()) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("User(id=");
        // A null id is appended as the text null.
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", cpf=");
        return NavArgsHelper.appendAndBuild(sb, this.cpf, ")");
    }
}
