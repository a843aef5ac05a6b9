package user.remote;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;
import app.navigation.NavControllerFinder;
import hashing.HashCombiner;
import app.signup.SignupFormInput;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserRemote {

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("emails")
    private List<RemoteEmail> emails;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("phone")
    private String phone;

    public final SignupFormInput toDomain() {
        new NavControllerFinder();
        // Formats the digits of the CPF as 000.000.000-00
        String formattedCpf = NavArgsHelper.replaceRegex("([0-9]{3})([0-9]{3})([0-9]{3})([0-9]{2})", NavControllerFinder.removeNonDigits(this.cpf), "$1\\.$2\\.$3-$4");
        // emails must be non-empty, because CollectionsKt.first throws NoSuchElementException on
        // an empty list. Example for the CPF: the digits 12345678901 become 123.456.789-01, while
        // fewer than 11 digits cannot match the four groups.
        return new SignupFormInput(this.firstName, this.lastName, CollectionsKt.first(this.emails).getEmail(), this.phone, formattedCpf);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRemote)) {
            return false;
        }
        UserRemote userRemote = (UserRemote) obj;
        if (!Intrinsics.areEqual(this.firstName, userRemote.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, userRemote.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, userRemote.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userRemote.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, userRemote.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpf, userRemote.cpf)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // firstName hash*31 is folded with lastName, then emails through combineHash, then phone
        // and deviceId, and the cpf hash is added at the end. firstName and cpf are dereferenced
        // directly.
        return this.cpf.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.emails, HashCombiner.combine(this.firstName.hashCode() * 31, 31, this.lastName), 31), 31, this.phone), 31, this.deviceId);
    }

    @Override
    public final String toString() {
        // The "name=" label shows the firstName value.
        StringBuilder sb = new StringBuilder("UserRemote(name=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", deviceId=");
        return NavArgsHelper.finish(sb, this.deviceId, ", cpf=", this.cpf, ")");
    }

}
