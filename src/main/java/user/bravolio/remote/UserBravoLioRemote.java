/*
 * Gson model of the user payload that toProfile turns into the app's User. equals compares all
 * nine fields, and hashCode mixes the same nine. toString prints them all, labelling firstName as
 * "name".
 */
package user.bravolio.remote;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import app.user.User;

import com.google.gson.annotations.SerializedName;

import java.util.List;


/**
 * Gson model of the BravoLio user payload. The SerializedName strings must match the JSON keys,
 * so Java fields can be renamed but the annotations cannot.
 */
public final class UserBravoLioRemote {
    /**
     * If a key is absent from the JSON, Gson leaves the field at its default: 0 or false for
     * primitives, null for strings and the list.
     */
    @SerializedName("bravoLioCode")
    private int bravoLioCode;
    @SerializedName("bravolioMappingId")
    private int bravolioMappingId;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("emails")
    private List<String> emails;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("internalPartnerCode")
    private String internalPartnerCode;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("sharing")
    private boolean sharing;
    @SerializedName("userId")
    private int userId;

    /**
     * Only cpf, first and last name, emails and userId reach User. The BravoLio code, mapping id,
     * partner code and sharing flag are dropped.
     */
    public final User toProfile() {
        // Values pass through unchanged, so any of cpf, the names or emails that the payload
        // lacked reach User as null.
        return new User(this.cpf, this.firstName, this.lastName, this.emails, this.userId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBravoLioRemote)) {
            return false;
        }
        UserBravoLioRemote userBravoLioRemote = (UserBravoLioRemote) obj;
        // Intrinsics.areEqual handles nulls on both sides. emails is compared with List.equals, so
        // the same addresses in a different order count as unequal.
        if (this.bravoLioCode != userBravoLioRemote.bravoLioCode || this.bravolioMappingId != userBravoLioRemote.bravolioMappingId || !Intrinsics.areEqual(this.cpf, userBravoLioRemote.cpf) || !Intrinsics.areEqual(this.firstName, userBravoLioRemote.firstName) || !Intrinsics.areEqual(this.lastName, userBravoLioRemote.lastName) || !Intrinsics.areEqual(this.emails, userBravoLioRemote.emails) || !Intrinsics.areEqual(this.internalPartnerCode, userBravoLioRemote.internalPartnerCode) || this.sharing != userBravoLioRemote.sharing || this.userId != userBravoLioRemote.userId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are mixed in declaration order, starting from bravoLioCode's hash times 31,
        // with userId's hash added last. Every field that equals compares takes part.
        return Integer.hashCode(this.userId) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.emails, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.bravolioMappingId, Integer.hashCode(this.bravoLioCode) * 31, 31), 31, this.cpf), 31, this.firstName), 31, this.lastName), 31), 31, this.internalPartnerCode), 31, this.sharing);
    }

    @Override
    public String toString() {
        // The string includes cpf and the email addresses, so logging it exposes them.
        return "UserBravoLioRemote(bravoLioCode=" + this.bravoLioCode + ", bravolioMappingId=" + this.bravolioMappingId + ", cpf=" + this.cpf + ", name=" + this.firstName + ", lastName=" + this.lastName + ", emails=" + this.emails + ", internalPartnerCode=" + this.internalPartnerCode + ", sharing=" + this.sharing + ", userId=" + this.userId + ")";
    }
}
