/*
 * Holds loyalty-category data that Gson reads from JSON, and converts it to the domain
 * UserLoyaltyCategory. No constructor assigns the fields, so any key absent from the JSON leaves
 * its field null. toUserLoyaltyCategory requires four of the five values and passes
 * associatedDealer through as it is, even when null. equals and hashCode accept nulls in every
 * field.
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;
import app.home.data.UserLoyaltyCategory;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoyaltyCategoryRemote {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("programName")
    private String programName;
    @SerializedName("memberSince")
    private String memberSince;
    @SerializedName("associatedDealer")
    private String associatedDealer;

    /**
     * Checks run in the order id, name, programName, memberSince and stop at the first null. With
     * both id and name missing, the exception mentions only id. The checks read each field once
     * into a local, and those same locals are passed to the domain constructor.
     */
    public final UserLoyaltyCategory toUserLoyaltyCategory() {
        String id = this.id;
        if (id == null) {
            throw new IllegalArgumentException("UserLoyaltyCategory id is required");
        }
        String name = this.name;
        if (name == null) {
            throw new IllegalArgumentException("UserLoyaltyCategory name is required");
        }
        String programName = this.programName;
        if (programName == null) {
            throw new IllegalArgumentException("UserLoyaltyCategory programName is required");
        }
        String memberSince = this.memberSince;
        if (memberSince == null) {
            throw new IllegalArgumentException("UserLoyaltyCategory memberSince is required");
        }
        // associatedDealer is not checked, so a null goes straight into the UserLoyaltyCategory.
        String associatedDealer = this.associatedDealer;
        return new UserLoyaltyCategory(id, name, programName, memberSince, associatedDealer);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserLoyaltyCategoryRemote)) {
            return false;
        }
        UserLoyaltyCategoryRemote other = (UserLoyaltyCategoryRemote)object;
        // Unlike the conversion, equality accepts null fields; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programName, other.programName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberSince, other.memberSince)) {
            return false;
        }
        return Intrinsics.areEqual(this.associatedDealer, other.associatedDealer);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null field contributes 0. Each partial sum is multiplied by 31 before the next field
        // is added, except after associatedDealer, which comes last.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String programName = this.programName;
        result = (result + (programName == null ? 0 : programName.hashCode())) * 31;
        String memberSince = this.memberSince;
        result = (result + (memberSince == null ? 0 : memberSince.hashCode())) * 31;
        String associatedDealer = this.associatedDealer;
        return result + (associatedDealer != null ? associatedDealer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each helper call appends a value and then the next label, keeping values and labels in
        // field order.
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("UserLoyaltyCategoryRemote(id=", this.id, ", name=", this.name, ", programName=");
        NavArgsHelper.appendFields(stringBuilder, this.programName, ", memberSince=", this.memberSince, ", associatedDealer=");
        return NavArgsHelper.appendAndBuild(stringBuilder, this.associatedDealer, ")");
    }
}
