/*
 * The same user-registration payload as RegisterUserRequest without the cpf field, so the
 * serialized JSON has no "cpf" key at all. Only the first name is required, and active is always
 * true. equals, hashCode and toString cover the remaining nine fields in declaration order, and
 * hashCode multiplies by 31 between fields.
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterUserWithoutCpfRequest {

    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("emails")
    private final List<RegisterUserEmailRequest> emails;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("rg")
    private final String rg;
    @SerializedName("motherName")
    private final String motherName;
    @SerializedName("birthday")
    private final String birthday;
    @SerializedName("gender")
    private final String gender;
    /**
     * Like the cpf variant, this flag has no constructor parameter and always holds true.
     */
    @SerializedName("active")
    private final boolean active;

    /**
     * Only name is checked for null and is stored as firstName; emails is kept as the raw list
     * passed in, with no copy.
     */
    public RegisterUserWithoutCpfRequest(String name, String lastName, List emails, String phone, String rg, String motherName, String birthday, String gender) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.firstName = name;
        this.lastName = lastName;
        this.emails = emails;
        this.phone = phone;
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
        if (!(object instanceof RegisterUserWithoutCpfRequest)) {
            return false;
        }
        RegisterUserWithoutCpfRequest other = (RegisterUserWithoutCpfRequest)object;
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        // List equality is element-wise and order-sensitive through
        // RegisterUserEmailRequest.equals.
        if (!Intrinsics.areEqual(this.emails, other.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other.phone)) {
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
        // This check can only differ for instances built some other way, because the constructor
        // always sets true.
        return this.active == other.active;
    }

    @Override
    public final int hashCode() {
        // firstName's hash, which cannot be null, seeds the fold, and lastName is folded in next.
        int result = HashCombiner.combine(this.firstName.hashCode() * 31, 31, this.lastName);
        // After lastName, the fold goes straight from emails to phone, with no cpf step as in
        // RegisterUserRequest.
        result = HashCombiner.combine(HashCombiner.combineHash(this.emails, result, 31), 31, this.phone);
        String rg = this.rg;
        // A null in any of rg, motherName, birthday or gender adds 0 before the multiply by 31.
        result = (result + (rg == null ? 0 : rg.hashCode())) * 31;
        String motherName = this.motherName;
        result = (result + (motherName == null ? 0 : motherName.hashCode())) * 31;
        String birthday = this.birthday;
        result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String gender = this.gender;
        result = (result + (gender != null ? gender.hashCode() : 0)) * 31;
        // Boolean.hashCode(true) is 1231, and it is added last with no further multiply.
        return Boolean.hashCode(this.active) + result;
    }

    @Override
    public final String toString() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        List<RegisterUserEmailRequest> emails = this.emails;
        String phone = this.phone;
        String rg = this.rg;
        String motherName = this.motherName;
        String birthday = this.birthday;
        String gender = this.gender;
        boolean active = this.active;
        // "name=" is the label for firstName, unlike its JSON key.
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("RegisterUserWithoutCpfRequest(name=", firstName, ", lastName=", lastName, ", emails=");
        // The list prints through its own toString, so each email shows as
        // RegisterUserEmailRequest(email=...).
        stringBuilder.append(emails);
        stringBuilder.append(", phone=");
        stringBuilder.append(phone);
        stringBuilder.append(", rg=");
        NavArgsHelper.appendFields(stringBuilder, rg, ", motherName=", motherName, ", birthday=");
        NavArgsHelper.appendFields(stringBuilder, birthday, ", gender=", gender, ", active=");
        // The last helper call appends the boolean active and then the closing parenthesis.
        return NavArgsHelper.appendAndBuild(stringBuilder, active, ")");
    }
}
