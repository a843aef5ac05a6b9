/*
 * Immutable user-registration payload for Gson, including a cpf and a list of email objects. Only
 * the first name is required, and the active flag is always true. equals covers all ten fields,
 * and hashCode folds them in declaration order with multiplier 31. toString labels the first name
 * "name" even though the JSON key is "firstName".
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterUserRequest {

    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    /**
     * Each element serializes as its own object, so the JSON holds an array of {"email": ...}
     * entries, not bare strings.
     */
    @SerializedName("emails")
    private final List<RegisterUserEmailRequest> emails;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("cpf")
    private final String cpf;
    @SerializedName("rg")
    private final String rg;
    @SerializedName("motherName")
    private final String motherName;
    @SerializedName("birthday")
    private final String birthday;
    @SerializedName("gender")
    private final String gender;
    /**
     * No constructor parameter feeds this field, so it is always true, and the JSON always has
     * "active": true.
     */
    @SerializedName("active")
    private final boolean active;

    /**
     * emails is a raw List stored as passed in. Only name is null-checked, and it is stored as
     * firstName.
     */
    public RegisterUserRequest(String name, String lastName, List emails, String phone, String cpf, String rg, String motherName, String birthday, String gender) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.firstName = name;
        this.lastName = lastName;
        this.emails = emails;
        this.phone = phone;
        this.cpf = cpf;
        this.rg = rg;
        this.motherName = motherName;
        this.birthday = birthday;
        this.gender = gender;
        this.active = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RegisterUserRequest)) {
            return false;
        }
        RegisterUserRequest other = (RegisterUserRequest)object;
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        // Lists compare element by element through RegisterUserEmailRequest.equals, so the same
        // addresses in a different order make the requests unequal.
        if (!Intrinsics.areEqual(this.emails, other.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, other.cpf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rg, other.rg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherName, other.motherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, other.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        return this.active == other.active;
    }

    @Override
    public final int hashCode() {
        // firstName cannot be null after the constructor check, so its hash seeds the fold
        // directly.
        int result = HashCombiner.combine(this.firstName.hashCode() * 31, 31, this.lastName);
        // emails goes through combineHash, followed by phone and then cpf, keeping the fold in
        // field order.
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.emails, result, 31), 31, this.phone), 31, this.cpf);
        String rg = this.rg;
        // From rg to gender, each nullable string adds 0 when null, and the total is then
        // multiplied by 31.
        result = (result + (rg == null ? 0 : rg.hashCode())) * 31;
        String motherName = this.motherName;
        result = (result + (motherName == null ? 0 : motherName.hashCode())) * 31;
        String birthday = this.birthday;
        result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String gender = this.gender;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false; since active is always true,
        // this adds 1231.
        return Boolean.hashCode(this.active) + result;
    }

    @Override
    public final String toString() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        List<RegisterUserEmailRequest> emails = this.emails;
        String phone = this.phone;
        String cpf = this.cpf;
        String rg = this.rg;
        String motherName = this.motherName;
        String birthday = this.birthday;
        String gender = this.gender;
        boolean active = this.active;
        // The label "name=" differs from the JSON key "firstName", so logged output and the
        // serialized body name this field differently.
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("RegisterUserRequest(name=", firstName, ", lastName=", lastName, ", emails=");
        // StringBuilder.append(Object) uses the list's own toString, which prints each element
        // through RegisterUserEmailRequest.toString, or "null" when emails is null.
        stringBuilder.append(emails);
        stringBuilder.append(", phone=");
        stringBuilder.append(phone);
        stringBuilder.append(", cpf=");
        NavArgsHelper.appendFields(stringBuilder, cpf, ", rg=", rg, ", motherName=");
        NavArgsHelper.appendFields(stringBuilder, motherName, ", birthday=", birthday, ", gender=");
        return stringBuilder.append(gender).append(", active=").append(active).append(")").toString();
    }
}
