package api.request;

import app.auth.model.User;

import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRemote {

    @SerializedName("id")
    private String userId;
    
    @SerializedName("firstName")
    private String firstName;
    
    @SerializedName("lastName")
    private String lastName;
    
    @SerializedName("email")
    private String email;
    
    @SerializedName("phone")
    private String phone;
    
    @SerializedName("deviceId")
    private String deviceId;
    
    @SerializedName("cpf")
    private String cpf;

    /**
     * Each optional text field falls back to "" (for example, a null lastName becomes ""), but
     * userId is passed unchanged and may reach User as null; deviceId takes no part in the
     * conversion.
     */
    public final User toDomain() {
        return new User(
            this.userId,
            this.firstName != null ? this.firstName : "",
            this.lastName != null ? this.lastName : "",
            this.email != null ? this.email : "",
            this.phone != null ? this.phone : "",
            this.cpf != null ? this.cpf : ""
        );
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof UserRemote)) return false;

        UserRemote that = (UserRemote) o;

        if(!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if(!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if(!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if(!Intrinsics.areEqual(this.email, that.email)) return false;
        if(!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if(!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
        if(!Intrinsics.areEqual(this.cpf, that.cpf)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 after each field so that field order matters; a null field counts as 0,
        // matching the null-tolerant comparisons in equals.
        int result = (this.userId == null ? 0 : this.userId.hashCode()) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        // deviceId is mixed in through HashCombiner.combine between phone and cpf. cpf is then
        // added last without a further multiply.
        result = HashCombiner.combine((result + (this.phone == null ? 0 : this.phone.hashCode())) * 31, 31, this.deviceId);
        result = result + (this.cpf == null ? 0 : this.cpf.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        String result = "UserRemote(id=";

        result += this.userId;
        result += ", name=";
        // The value printed under the label "name=" is firstName.
        result += this.firstName;
        result += ", lastName=";
        result += this.lastName;
        result += ", email=";
        result += this.email;
        result += ", phone=";
        result += this.phone;
        result += ", deviceId=";
        result += this.deviceId;
        result += ", cpf=";
        result += this.cpf;
        result += ")";

        return result;
    }
}
