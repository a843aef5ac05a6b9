/*
 * Immutable user record sent inside DealerActivationRequest, with each field written by Gson under
 * its @SerializedName name, including the contacts and emails lists. The constructor takes every
 * field except active, which it always sets to true, so every instance built through it is active.
 * equals, hashCode and toString each walk the same twelve fields in declaration order.
 */
package app.loyalty3;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserResource {

    @SerializedName("id")
    private final int id;

    @SerializedName("name")
    private final String name;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("cpf")
    private final String cpf;

    @SerializedName("rg")
    private final String rg;

    @SerializedName("gender")
    private final String gender;

    @SerializedName("phone")
    private final String phone;

    @SerializedName("birthday")
    private final String birthday;

    /**
     * Not a constructor parameter. It is fixed to true at construction but still takes part in
     * equals, hashCode and toString.
     */
    @SerializedName("active")
    private final boolean active;

    @SerializedName("contacts")
    private final List<Contact> contacts;

    @SerializedName("emails")
    private final List<EmailRemote> emails;

    /**
     * Stores each argument as given, with no checks, and keeps the lists by reference. A caller
     * that later changes a list also changes what this object compares, hashes and serializes.
     */
    public UserResource(int id, String name, String firstName, String lastName, String cpf, String rg, String gender, String phone, String birthday, List<Contact> contacts, List<EmailRemote> emails) {
        this.id = id;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.cpf = cpf;
        this.rg = rg;
        this.gender = gender;
        this.phone = phone;
        this.birthday = birthday;
        this.active = true;
        this.contacts = contacts;
        this.emails = emails;
    }

    /**
     * Compares all twelve fields in declaration order, id and active by value and the rest through
     * Intrinsics.areEqual. Adding or removing a field means updating equals, hashCode and toString together.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserResource) {
                UserResource other = (UserResource)o;
                if (this.id != other.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cpf, other.cpf)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rg, other.rg)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.gender, other.gender)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.phone, other.phone)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.birthday, other.birthday)) {
                    return false;
                } else if (this.active != other.active) {
                    return false;
                } else if (!Intrinsics.areEqual(this.contacts, other.contacts)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.emails, other.emails)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Seeds with id's hash times 31 and folds name through birthday, then active, with
     * HashCombiner.combine. It then folds contacts with combineHash and adds the emails hash last,
     * without a multiply. These are the fields equals checks.
     */
    @Override
    public final int hashCode() {
        return this.emails.hashCode() + HashCombiner.combineHash(this.contacts, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.firstName), 31, this.lastName), 31, this.cpf), 31, this.rg), 31, this.gender), 31, this.phone), 31, this.birthday), 31, this.active), 31);
    }

    @Override
    public final String toString() {
        // The first three values are appended directly. The middle six go through NavArgsHelper in
        // pairs, each call ending with the label of the value that opens the next. birthday
        // through emails are appended directly.
        StringBuilder builder = new StringBuilder("UserResource(id=").append(this.id).append(", name=").append(this.name).append(", firstName=");
        NavArgsHelper.appendFields(builder, this.firstName, ", lastName=", this.lastName, ", cpf=");
        NavArgsHelper.appendFields(builder, this.cpf, ", rg=", this.rg, ", gender=");
        NavArgsHelper.appendFields(builder, this.gender, ", phone=", this.phone, ", birthday=");
        // Lists print through their own toString, so each Contact appears as its Contact(...)
        // text.
        builder.append(this.birthday).append(", active=").append(this.active).append(", contacts=").append(this.contacts).append(", emails=").append(this.emails).append(")");
        return builder.toString();
    }
}
