/*
 * Mutable response model that Gson fills from JSON by field. Because there is no constructor, any
 * key missing from the payload leaves its field null, or false for sharing. equals, hashCode and
 * toString cover all five fields, so two parsed responses with the same values are equal.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;



import com.google.gson.annotations.SerializedName;

public final class UserRegisteredRemote {

    @SerializedName("anyEmail")
    private String anyEmail;

    /**
     * These Java names differ from their JSON keys. Gson matches keys by the exact annotation
     * strings, including the different capitalisation of bravoLioCode and bravolioMappingId.
     */
    @SerializedName("bravoLioCode")
    private String providerCode;

    @SerializedName("bravolioMappingId")
    private String providerMappingId;

    @SerializedName("internalPartnerCode")
    private String internalPartnerCode;

    @SerializedName("sharing")
    private boolean sharing;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRegisteredRemote)) {
            return false;
        }
        UserRegisteredRemote userRegisteredRemote = (UserRegisteredRemote) obj;
        return Intrinsics.areEqual(this.providerMappingId, userRegisteredRemote.providerMappingId) && Intrinsics.areEqual(this.providerCode, userRegisteredRemote.providerCode) && Intrinsics.areEqual(this.internalPartnerCode, userRegisteredRemote.internalPartnerCode) && this.sharing == userRegisteredRemote.sharing && Intrinsics.areEqual(this.anyEmail, userRegisteredRemote.anyEmail);
    }

    @Override
    public final int hashCode() {
        // providerMappingId and anyEmail get explicit null guards that map null to 0.
        // providerCode, internalPartnerCode and sharing go through HashCombiner, and anyEmail's
        // hash is added last.
        return (this.anyEmail == null ? 0 : this.anyEmail.hashCode()) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.providerMappingId == null ? 0 : this.providerMappingId.hashCode()) * 31, 31, this.providerCode), 31, this.internalPartnerCode), 31, this.sharing);
    }

    @Override
    public final String toString() {
        String providerMappingId = this.providerMappingId;
        String providerCode = this.providerCode;
        String internalPartnerCode = this.internalPartnerCode;
        boolean sharing = this.sharing;
        String anyEmail = this.anyEmail;
        // Fields print in the same order equals compares them, not declaration order.
        StringBuilder builder = NavArgsHelper.startBuilder("UserRegisteredRemote(providerMappingId=", providerMappingId, ", providerCode=", providerCode, ", internalPartnerCode=");
        builder.append(internalPartnerCode);
        builder.append(", sharing=");
        builder.append(sharing);
        builder.append(", anyEmail=");
        return NavArgsHelper.appendAndBuild(builder, anyEmail, ")");
    }
}
